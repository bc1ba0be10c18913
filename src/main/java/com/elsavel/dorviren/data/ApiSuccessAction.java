/*
 * Sorts a ResultBase response by its code. 200 goes to onSuccess. 401 shows a login-expired dialog
 * that can only be closed with a button and signs the user out. Any other code goes to onError,
 * then onErrorResponse. Only onSuccess must be written by subclasses.
 */
package com.elsavel.dorviren.data;

import android.content.Context;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.chat.helper.LogoutHelper;
import com.elsavel.dorviren.ui.login.LoginActivity;
import com.elsavel.dorviren.util.AppManager;
import com.elsavel.dorviren.util.CacheHelper;
import com.elsavel.dorviren.widget.CommonDialog;

import rx.functions.Action1;

/**
 * 处理网络请求成功的结果封装
 */
public abstract class ApiSuccessAction<T extends ResultBase> implements Action1<T> {
    /**
     * The 401 branch builds its dialog and starts the login screen with this; the no-argument
     * constructor leaves it null.
     */
    public Context mContext;

    /**
     * Kept in a field so the button lambdas can dismiss it; each 401 response replaces it.
     */
    private CommonDialog commonDialog;

    public ApiSuccessAction() {

    }

    public ApiSuccessAction(Context context) {
        this.mContext = context;
    }

    public abstract void onSuccess(T data);

    public void onError(int code, String message) {

    }

    public void onErrorResponse(T data) {

    }

    @Override
    public void call(T data) {
        if (data.code == 200) {
            onSuccess(data);
        } else if (data.code == 401) {
            commonDialog = new CommonDialog(mContext);
            // Both buttons run the same steps: dismiss, chat logout, clear the cached login, close
            // all activities, then open login; neither onSuccess nor onError is called for 401.
            commonDialog.showDialog(R.layout.dialog_pay)
                    .setText(R.id.tv_pay_dialog, "提示")
                    .setText(R.id.content_pay_dailog, "您的登录时效已过期，请重新登录")
                    .setOnDismissListener(R.id.bt_close)
                    .setOnClickListener(R.id.submit_pay_dailog, v -> {
                        commonDialog.dismiss();
                        LogoutHelper.logout();
                        CacheHelper.Companion.getInstance().outLogin();
                        AppManager.getAppManager().finishAllActivity();
                        LoginActivity.starter.start(mContext);
                    })
                    .setOnClickListener(R.id.bt_close, v -> {
                        commonDialog.dismiss();
                        LogoutHelper.logout();
                        CacheHelper.Companion.getInstance().outLogin();
                        AppManager.getAppManager().finishAllActivity();
                        LoginActivity.starter.start(mContext);
                    })
                    .setCancelable(false);
        } else {
            // Subclasses may override either hook or both; onError runs first and gets only the
            // code and message.
            onError(data.code, data.message);
            onErrorResponse(data);
        }
    }
}
