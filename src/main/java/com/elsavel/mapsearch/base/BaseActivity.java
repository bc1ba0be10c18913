/*
 * Base for screens that share one setup and teardown sequence. onCreate registers the activity
 * with App, optionally registers with EventBus, sets the layout from getLayoutId and applies
 * ImmersionBar styling. It then calls the initParams, initView and initData hooks in that order,
 * so views exist by the time initView runs. onDestroy undoes the App and EventBus registrations
 * and unsubscribes any Rx subscriptions, while a static flag tracks whether the app as a whole is
 * visible.
 */
package com.elsavel.mapsearch.base;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.TipCommonMvpView;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.widget.LoadingDialog;
import com.elsavel.dorviren.widget.TopBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.subscriptions.CompositeSubscription;

public abstract class BaseActivity extends AppCompatActivity implements TipCommonMvpView, TopBar.onTopBarClickListener {

    public String className = getClass().getSimpleName();

    public Context context;
    public CompositeSubscription subscriptions;
    public LoadingDialog loadingDialog;

    /**
     * Static, so one value is shared by every activity built on this class. It is set in onResume
     * and cleared in onStop only when no process of this package is in the foreground.
     */
    public static boolean foreground = false;
    public App app;

    /**
     * Pads the view with id toolbar below the status bar, lets the layout adjust for the soft
     * keyboard and uses dark status bar icons. Callers must call init on the returned builder for
     * any of this to take effect.
     */
    public ImmersionBar statusBar() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.titleBar(findViewById(R.id.toolbar));
        bar.keyboardEnable(true);
        bar.statusBarDarkFont(true);
        return bar;
    }

    @Override
    public void disMissLoadingView() {
        loadingDialog.dismiss();
    }

    /**
     * Scans the running processes for one whose name equals this package and whose importance is
     * IMPORTANCE_FOREGROUND. A null process list counts as background.
     */
    public boolean isAppForeground() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName) &&
                    appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        app = App.getInstance();
        app.addActivity(this);
        if (useEventBus()) {
            registerBus();
        }
        // The layout is set before status bar styling because statusBar looks up R.id.toolbar
        // inside it.
        setContentView(getLayoutId());
        if (isStatusBarEnabled()) {
            statusBar().init();
        }
        initParams(savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        app.removeActivity(this);
        context = null;
        unSubscribe();
        if (useEventBus()) {
            unRegisterBus();
        }
    }

    @Override
    public void onResume() {
        if (!foreground) {
            foreground = true;
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        // Runs whenever any of these activities stops. Moving between two of the app's own screens
        // keeps the flag true, while leaving the app clears it.
        boolean appForeground = isAppForeground();
        if (!appForeground) {
            foreground = false;
        }
        super.onStop();
    }

    public void exitActivity() {
        finish();
    }

    @Override
    public void onTopBarViewClick(View view) {
        switch (view.getId()) {
            case R.id.topbar_left_img:
                exitActivity();
                break;
            case R.id.topbar_right_img:
                onTopBarRightImgClick();
                break;
            case R.id.topbar_right_text:
                onTopBarRightTextClick();
                break;
            default:
                break;
        }
    }

    public void registerBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void showLoadingView(String message) {
        // Each call builds a new dialog and drops the reference to the previous one, so shows and
        // dismisses should come in non-overlapping pairs.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setTvMessage(message);
        loadingDialog.show();
    }

    @Override
    public void showToast(String message) {
        CommonUtil.showToast(message);
    }

    public void unRegisterBus() {
        EventBus.getDefault().unregister(this);
    }

    public void unSubscribe() {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }

    @Override
    public void showLoadingView(@StringRes int msgId) {
        showLoadingView(getString(msgId));
    }

    @Override
    public Context getContext() {
        return this;
    }

    public boolean useEventBus() {
        return false;
    }

    public boolean isStatusBarEnabled() {
        return true;
    }

    public abstract int getLayoutId();

    public void initParams(Bundle savedInstanceState) {
    }

    public void initView() {
    }

    public void initData() {
    }

    /**
     * 标题栏右侧按钮被点击
     */
    public void onTopBarRightImgClick() {
    }

    /**
     * 标题栏右侧文字按钮被点击
     */
    public void onTopBarRightTextClick() {
    }

}
