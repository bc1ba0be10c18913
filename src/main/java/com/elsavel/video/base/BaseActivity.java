/*
 * Base for video screens, providing a shared loading dialog, toasts, Rx subscription tracking and
 * top bar handling. onCreate registers the activity with both AppManager and App. onDestroy
 * removes it from App, clears context and unsubscribes everything collected through addSubscribe.
 * Top bar clicks are routed by view id to five overridable hooks, of which only the left image has
 * a default action, finishing the activity.
 */
package com.elsavel.video.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.TipCommonMvpView;
import com.elsavel.dorviren.util.AppManager;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.LogX;
import com.elsavel.dorviren.widget.LoadingDialog;
import com.elsavel.dorviren.widget.TopBar;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseActivity extends AppCompatActivity implements TipCommonMvpView, TopBar.onTopBarClickListener {
    public String className = getClass().getSimpleName();

    public Context context;
    public App app;
    public View statusBarView;
    public CompositeSubscription subscriptions;
    public LoadingDialog loadingDialog;

    /**
     * Creates the composite lazily on first use. Once unSubscribe has run, RxJava unsubscribes
     * anything later added to the same composite right away.
     */
    public void addSubscribe(Subscription subscription) {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(subscription);
    }

    public void disMissLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void disMissLoadingView() {
        disMissLoading();
    }

    /**
     * Returns the context field rather than this, so the result is null after onDestroy.
     */
    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Looks up the system view named statusBarBackground in the android package and caches it. If
     * nothing is found, the method does nothing and the next call tries the lookup again.
     */
    public void initStatusBar() {
        if (statusBarView == null) {
            int statusBarId = getResources().getIdentifier("statusBarBackground", "id", "android");
            statusBarView = getWindow().findViewById(statusBarId);
        }
        if (statusBarView != null) {
            statusBarView.setBackgroundResource(R.drawable.theme_color);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogX.e("retrofit", "onCreate: " + className);
        app = App.getInstance();
        context = this;

        AppManager.getAppManager().addActivity(this);
        app.addActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        app.removeActivity(this);
        context = null;
        unSubscribe();
    }

    public void onTopBarLeftImgClick() {
        finish();
    }

    public void onTopBarLeftTextClick() {
    }

    @Override
    public void onTopBarViewClick(View view) {
        switch (view.getId()) {
            case R.id.topbar_left_text:
                onTopBarLeftTextClick();
                break;
            case R.id.topbar_left_img:
                onTopBarLeftImgClick();
                break;
            case R.id.topbar_title:
                onTopBarTitleClick();
                break;
            case R.id.topbar_right_text:
                onTopBarRightTextClick();
                break;
            case R.id.topbar_right_img:
                onTopBarRightImgClick();
                break;
            default:
                break;
        }
    }

    public void onTopBarRightImgClick() {
    }

    public void onTopBarRightTextClick() {
    }

    public void onTopBarTitleClick() {
    }

    public void setGradientStatus() {
        // Every layout pass of the decor view calls initStatusBar, so the theme colour is applied
        // once the status bar view exists and reapplied after later layouts.
        getWindow().getDecorView().addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            initStatusBar();
        });
    }

    public void showLoading(int msgId) {
        showLoading(getString(msgId));
    }

    public void unSubscribe() {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }

    /**
     * Each call replaces the previous dialog reference. disMissLoading expects this to have run
     * first, since loadingDialog is only assigned here.
     */
    public void showLoading(String message){
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setTvMessage(message);
        loadingDialog.show();
    }

    @Override
    public void showLoadingView(String message) {
        showLoading(message);
    }

    @Override
    public void showLoadingView(@StringRes int msgId) {
        showLoading(getString(msgId));
    }

    @Override
    public void showToast(String message) {
        CommonUtil.showToast(message);
    }
}
