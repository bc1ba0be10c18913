/*
 * Base activity for the app's screens. onCreate locks portrait, registers the screen with
 * AppManager and App and keeps itself in mContext; onDestroy removes it from App, clears mContext
 * and cancels the Rx subscriptions collected by addSubscribe. In between it offers shared helpers:
 * one loading dialog at a time, toasts, top-bar click routing to overridable hooks, activity
 * navigation, status-bar colouring chosen by API level, soft keyboard control, clipboard and
 * EventBus. loginIm runs the IM sign-in: NimUIKit.login with the current user's IM account and
 * token, then on success it stores a UserModel in ProfileManager, applies notification settings,
 * opens MainActivity and finishes this screen.
 */
package com.elsavel.dorviren.base;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.chat.DemoCache;
import com.elsavel.dorviren.chat.preference.UserPreferences;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.util.AndroidWorkaround;
import com.elsavel.dorviren.util.AppManager;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.LogX;
import com.elsavel.dorviren.util.PixelSizeUtil;
import com.elsavel.dorviren.util.SoftHideKeyBoardUtil;
import com.elsavel.dorviren.widget.LoadingDialog;
import com.elsavel.dorviren.widget.TopBar;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.nertc.baselib.CommonDataManager;
import com.netease.yunxin.nertc.login.model.ProfileManager;
import com.netease.yunxin.nertc.login.model.UserModel;

import dagger.android.support.DaggerAppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import androidx.core.content.ContextCompat;

public abstract class BaseActivity extends DaggerAppCompatActivity 
		implements TipCommonMvpView, TopBar.onTopBarClickListener {

	/**
	 * Taken from the runtime class, so logs name the concrete subclass rather than BaseActivity.
	 */
	public String TAG = getClass().getSimpleName();
	public App app;
	public Context mContext;
	public LoadingDialog loadingDialog;
	/**
	 * Created lazily by addSubscribe and stays null until the first subscription is added.
	 */
	public CompositeSubscription mCompositeSubscription;
	/**
	 * Cached by initStatusBar; while it is still null each call repeats the lookup.
	 */
	public View statusBarView;// 沉浸标题栏

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(
				ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏
		LogX.e("retrofit", "onCreate: " + TAG);
		app = App.getInstance();
		mContext = this;
		// The screen is registered in two places, AppManager's list and App's list; onDestroy
		// removes it from App.
		AppManager.getAppManager().addActivity(this);
		app.addActivity(this);
	}
	
	/**
	 * 初始化状态栏颜色
	 */
	public void initStatusBar() {
		if (statusBarView == null) {
			// Looks up the platform's own status bar background view by name in the "android"
			// package; when it is not found the colour step below is skipped.
			int resourceId = getResources().getIdentifier("statusBarBackground", "id", "android");
			statusBarView = getWindow().findViewById(resourceId);
		}
		if (statusBarView != null) {
			statusBarView.setBackgroundResource(R.drawable.theme_color);
		}
	}

	/**
	 * 设置沉浸式状态栏为渐变样式
	 */
	public void setGradientStatus() {
		// The status bar background view may only exist after layout, so the colour is reapplied
		// after every layout change; each call adds another listener.
		getWindow().getDecorView().addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
			initStatusBar();
		});
	}

	/**
	 * Default back action closes the screen; the other hooks are empty for subclasses to override.
	 */
	public void onTopBarLeftImgClick() {
		finish();
	}

	public void onTopBarLeftTextClick() {

	}

	public void onTopBarTitleClick() {
	}

	public void onTopBarRightImgClick() {
	}

	public void onTopBarRightTextClick() {

	}

	@Override
	public void onTopBarViewClick(View v) {
		// Dispatches on the clicked view's id; ids not listed fall through to default and do
		// nothing.
		switch (v.getId()) {
		case R.id.topbar_left_img:// 返回
			onTopBarLeftImgClick();
			break;
		case R.id.topbar_right_img:// 右边图片
			onTopBarRightImgClick();
			break;
		case R.id.topbar_title:// 中间标题
			onTopBarTitleClick();
			break;
		case R.id.topbar_left_text://左侧文字
			onTopBarLeftTextClick();
			break;
		case R.id.topbar_right_text://右侧文字
			onTopBarRightTextClick();
			break;
		default:
		}
	}
	
	// -----------------------------------mvp 方法--------

	@Override
	public void showToast(String str) {
		CommonUtil.showToast(str);
	}

	public void showToast(int res) {
		// Resolves the string through mContext, which onDestroy sets to null.
		showToast(mContext.getResources().getString(res));
	}

	@Override
	public void showLoadingView(String str) {
		showLoading(str);
	}

	@Override
	public void showLoadingView(int res) {
		showLoading(getString(res));
	}

	@Override
	public void disMissLoadingView() {
		disMissLoading();
	}

	public void showLoading() {
		showLoading("加载中...");
	}

	public void showLoading(String str) {
		// Any dialog still open is closed first, so only one loading dialog is on screen at a time.
		disMissLoading();
		loadingDialog = new LoadingDialog(this);
		loadingDialog.setTvMessage(str);
		loadingDialog.show();
	}

	public void showLoading(int res) {
		showLoading(getString(res));
	}

	/**
	 * Keeps the reference after dismissing, so a later call dismisses the same dialog again.
	 */
	public void disMissLoading() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	@Override
	public Context getContext() {
		return mContext;
	}

	// ------------------actA跳转-----------------------

	public void showActivity(String str) {
		Intent intent = new Intent();
		// Uses this app's package, so str must be a fully qualified class name inside it.
		intent.setClassName(mContext, str);
		startActivity(intent);
	}
	
	public void showActivity(String packageName, String className) {
		Intent intent = new Intent();
		intent.setClassName(packageName, className);
		startActivity(intent);
	}
	
	public void showActivity(final Class<?> cls) {
		Intent it = new Intent(mContext, cls);
		startActivity(it);
	}
	
	public void showActivity(final Class<?> cls, Bundle bundle) {
		Intent it = new Intent(mContext, cls);
		it.putExtras(bundle);
		startActivity(it);
	}
	
	public void showActivity(final Intent it) {
		startActivity(it);
	}
	
	/**
	 * Starting the target and then finishing removes the current screen from the back stack.
	 */
	public void skipActivity(final Intent it) {
		showActivity(it);
		finish();
	}

	public void skipActivity(Class<?> cls) {
		showActivity(cls);
		finish();
	}

	// ---------------------封装一些通用方法 -------

	public void unSubscribe() {
		if (mCompositeSubscription != null) {
			mCompositeSubscription.unsubscribe();
		}
	}

	/**
	 * In RxJava 1 a CompositeSubscription stays unsubscribed once unSubscribe has run, so anything
	 * added afterwards is unsubscribed at once.
	 */
	public void addSubscribe(Subscription subscription) {
		if (mCompositeSubscription == null) {
			mCompositeSubscription = new CompositeSubscription();
		}
		mCompositeSubscription.add(subscription);
	}

	public void initNotificationConfig() {
		// 初始化消息提醒
		NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

		// 加载状态栏配置
		StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
		// With no saved config, the DemoCache default is used and written back, so later calls
		// read it from preferences.
		if (statusBarNotificationConfig == null) {
			statusBarNotificationConfig = DemoCache.getNotificationConfig();
			UserPreferences.setStatusConfig(statusBarNotificationConfig);
		}
		// 更新配置
		NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
	}
	/**
	 * 设置状态栏颜色为白色
	 * <p>
	 * Sets status bar color to white.
	 */
	public void setStatusBarWhite() {
		// SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so only that branch gets white
		// with dark icons; API 21 and 22 colour the bar transparent_black, and older versions add
		// a coloured view under a translucent bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//如果至少是API 23即Android 6.0
			setStatusBarUpperAPI21(R.color.white);
			// 改变为亮色的状态栏
			statusBarTextColorBlack();
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//如果至少是API 21即Android 5.0
			setStatusBarUpperAPI21(R.color.transparent_black);
		} else {
			setStatusBarUpperAPI19To20(R.color.transparent_black);
		}
	}
	/**
	 * 设置状态栏颜色为红色
	 * <p>
	 * Sets status bar color to red.
	 */
	public void setStatusBarRed() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//如果至少是API 23即Android 6.0
			setStatusBarUpperAPI21(R.color.red);
			// 改变为亮色的状态栏
			statusBarTextColorBlack();
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//如果至少是API 21即Android 5.0
			setStatusBarUpperAPI21(R.color.transparent_black);
		} else {
			setStatusBarUpperAPI19To20(R.color.transparent_black);
		}
	}

	public void hideSoftInput() {
		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides only when a null check passes and the input method reports itself active.
		if (imm != null && imm.isActive()) {
			imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
		}
	}

	public void closeSoftInputFromWindow() {
		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Same hide as hideSoftInput but without the null and isActive checks.
		imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
	}

	/**
	 * 显示输入窗体
	 *
	 * @param editText 当前获得焦点的EditText
	 */
	public void showSoftInputFromWindow(final EditText editText) {
		// The field must hold focus before the call so the keyboard opens for it.
		editText.setFocusable(true);
		editText.setFocusableInTouchMode(true);
		editText.requestFocus();
		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(editText, 0);
	}

	public void immerse() {
		// From KitKat the status and navigation bars become translucent so content draws behind
		// them; older versions go fullscreen instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().addFlags(WindowManager.LayoutParams.
					FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.
					FLAG_TRANSLUCENT_NAVIGATION);
		} else {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		// Content adjustment for the navigation bar is applied only on devices AndroidWorkaround
		// reports as having one.
		if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
			AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
		}
		SoftHideKeyBoardUtil.assistActivity(this);
	}

	public int getCompatColor(int color){
		return ContextCompat.getColor(mContext, color);
	}

	public boolean isLoginToActivity(){
		return app.getUserInfo() != null;
	}

	public boolean isLoginToActivityByIsRelease(){
		boolean isLogin = false;
		if (app.getUserInfo() != null) {
		}
		return isLogin;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		app.removeActivity(this);
		// Cleared so callbacks that arrive after destruction, such as loginIm's onSuccess, can
		// tell the screen is gone.
		mContext = null;
		unSubscribe();
	}
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
	}

	/**
	 * 改变状态栏的字体颜色为黑色。
	 * change the status bar color to some color meaning that we want to let
	 * the user can see the black fonts with white background.
	 */
	public void statusBarTextColorBlack() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			View decor = getWindow().getDecorView();
			// setSystemUiVisibility replaces the whole flag set, so any system UI flags set
			// earlier on the decor are cleared here.
			decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
	}
	/**
	 * 沉浸状态栏（5.0以上系统有效）
	 *
	 * @param colorId 颜色
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private void setStatusBarUpperAPI21(int colorId) {
		Window window = getWindow();
		// setStatusBarColor has no effect while FLAG_TRANSLUCENT_STATUS is set, so that flag is
		// removed first.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.setStatusBarColor(ContextCompat.getColor(mContext, colorId));
	}

	/**
	 * 沉浸状态栏（4.4到5.0以上系统有效）
	 *
	 * @param colorId 颜色
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void setStatusBarUpperAPI19To20(int colorId) {
		// immerse makes the bar translucent; then a view as tall as the status bar, in the given
		// colour, is inserted at index 0 of the content frame, and the first existing child is
		// pushed down by a top margin of the same height.
		immerse();
		ViewGroup contentView = (ViewGroup)findViewById(android.R.id.content);
		int statusHeight = PixelSizeUtil.getStatusHeight(mContext);
		int color = ContextCompat.getColor(mContext, colorId);
		View contentChild = contentView.getChildAt(0);
		// With an empty content frame nothing is inserted; the new view is a local that shadows
		// the field, so initStatusBar never sees it.
		if (contentChild != null) {
			View statusBarView = new View(this);
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusHeight);
			statusBarView.setBackgroundColor(color);
			contentView.addView(statusBarView, 0, params);
			FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)contentChild.getLayoutParams();
			lp.setMargins(0, statusHeight, 0, 0);
		}
	}

	public void copyText(String str) {
		ClipboardManager clipboardManager = (ClipboardManager) this.getSystemService(this.CLIPBOARD_SERVICE);
		clipboardManager.setPrimaryClip(ClipData.newPlainText(null, str));
		showToast("复制成功");
	}
	public void registerBus() {
		// EventBus 3 throws if the subscriber has no @Subscribe methods, so only subclasses that
		// declare one should call this.
		EventBus.getDefault().register(this);
	}

	public void unRegisterBus() {
		EventBus.getDefault().unregister(this);
	}

	public void loginIm() {
		// Requires app.getUserInfo() to be non-null; its IM account and token become the login
		// credentials.
		String account = app.getUserInfo().getImAccid();
		String token = app.getUserInfo().getImToken();
		LoginInfo info = new LoginInfo(account, token);
		RequestCallback<LoginInfo> callback =
				new RequestCallback<LoginInfo>() {

					@Override
					public void onSuccess(LoginInfo param) {
						AbsNimLog.i(TAG, "login success");
						disMissLoading();
						UserModel user = new UserModel();
						user.mobile = app.getUserInfo().getPhone();
						user.imAccid = account;
						user.imToken = token;
						user.avatar = app.getUserInfo().getHeadPortrait();
						saveUserModel(user);
						ProfileManager.getInstance().setLogin(true);
						ProfileManager.getInstance().updateUserInfo(user);
						DemoCache.setAccount(account);
						initNotificationConfig();
						if (mContext == null) {
							return;
						}
						MainActivity.Companion.start(mContext, 0);
						finish();
					}

					@Override
					public void onFailed(int code) {
						disMissLoading();
						// Codes 302 and 404 show the generic login_failed text; any other code is
						// shown as a number, for example 415 gives "登录失败: 415".
						if (code == 302 || code == 404) {
							ToastHelper.showToast(getApplicationContext(), R.string.login_failed);
						} else {
							ToastHelper.showToast(getApplicationContext(), "登录失败: " + code);
						}
					}

					@Override
					public void onException(Throwable exception) {
						// An exception closes the dialog and shows the login failed message.
						disMissLoading();
						ToastHelper.showToast(getApplicationContext(), R.string.login_failed);
					}
				};
		NimUIKit.login(info, callback);
	}


	/**
	 * A token is passed on only when it is non-empty, so an empty value skips that setter and
	 * leaves whatever was stored before.
	 */
	private void saveUserModel(UserModel userModel) {
		if (userModel != null) {
			ProfileManager.getInstance().setUserModel(userModel);
			if (!TextUtils.isEmpty(userModel.accessToken)) {
				ProfileManager.getInstance().setAccessToken(userModel.accessToken);
			}
			if (!TextUtils.isEmpty(userModel.imToken)) {
				CommonDataManager.getInstance().setIMToken(userModel.imToken);
			}
		}
	}
}
