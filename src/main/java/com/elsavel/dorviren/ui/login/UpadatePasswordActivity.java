/*
 * Lets the signed-in user change their password and then forces a fresh login. initView wires the
 * confirm button to copy the new password and its confirmation into the shared params object. Only
 * when params.isNotEmpty2() holds does it call submitPassword, passing the user id and the old
 * password read straight from its field. submitPassword MD5-hashes the passwords and sends them
 * through the API service. On success it clears the cached login, logs out of the IM service and
 * replaces the open screens with LoginActivity.
 */
package com.elsavel.dorviren.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.params.ForgetPasswordParams;
import com.elsavel.dorviren.util.AppManager;
import com.elsavel.dorviren.util.CacheHelper;
import com.elsavel.dorviren.util.MD5;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.TopBar;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

import java.util.HashMap;

import app.util3.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpadatePasswordActivity extends BaseActivity {

    public static final Companion Companion = new Companion();

    /**
     * Created on the first call to _$_findCachedViewById, so it stays null until a view is first
     * requested.
     */
    public HashMap<Integer, View> findViewCache;

    /**
     * Carries the new password and its confirmation from the click handler to the isNotEmpty2
     * check; the old password is never stored here.
     */
    public final ForgetPasswordParams params = new ForgetPasswordParams();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        setGradientStatus();
        initView();
    }

    public final void initView() {
        ((TopBar) _$_findCachedViewById(R.id.topbar)).setTopBarClickListener(this);
        ViewExtKt.setTriggerClickListener((Button) _$_findCachedViewById(R.id.bt_confirm), new Function1<Button, Unit>() {
            @Override
            public Unit invoke(Button it) {
                params.setPassword(ViewExtKt.getTextString((EditText) _$_findCachedViewById(R.id.et_set_password)));
                params.setConfirmPassword(ViewExtKt.getTextString((EditText) _$_findCachedViewById(R.id.et_confirm_password)));
                if (params.isNotEmpty2()) {
                    // Reached only when isNotEmpty2 returns true, otherwise the click does
                    // nothing; the old password goes in as typed and is hashed inside
                    // submitPassword.
                    submitPassword(app.getUserInfo().getId(), ViewExtKt.getTextString((EditText) _$_findCachedViewById(R.id.et_old_password)), params.getPassword());
                }
                return Unit.INSTANCE;
            }
        });
    }

    public final ForgetPasswordParams getRequestParams() {
        return params;
    }

    //提交修改密码
    public final void submitPassword(String userId, String oldPwd, String newPwd) {
        showLoadingView(R.string.in_submit);
        // The new password is hashed separately for the third and fourth arguments, so the request
        // carries the same MD5 value twice; the call is registered through addSubscribe.
        addSubscribe(ApiManger.getApiService().updatePassword(userId, MD5.md5(oldPwd), MD5.md5(newPwd), MD5.md5(newPwd))
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<?>>(mContext) {
                               @Override
                               public void onSuccess(ResultBase<?> result) {
                                   UpadatePasswordActivity.this.disMissLoadingView();
                                   // The loading view is closed and the toast shown first, then
                                   // the cached login and IM session are cleared, and
                                   // LoginActivity is opened only after finishAllActivity.
                                   UpadatePasswordActivity.this.showToast("修改成功请重新登录");
                                   // 清除缓存
                                   CacheHelper.Companion.getInstance().outLogin();
                                   // 退出用户IM
                                   NIMClient.getService(AuthService.class).logout();
                                   AppManager.getAppManager().finishAllActivity();
                                   UpadatePasswordActivity.this.skipActivity(LoginActivity.class);
                               }

                               @Override
                               public void onError(int error, String msg) {
                                   // Server errors and transport failures in onFail are handled
                                   // alike: the int code is ignored and only the message is shown.
                                   UpadatePasswordActivity.this.disMissLoadingView();
                                   UpadatePasswordActivity.this.showToast(msg);
                               }
                           }, new ApiFailAction() {
                               @Override
                               public void onFail(String msg) {
                                   UpadatePasswordActivity.this.disMissLoadingView();
                                   UpadatePasswordActivity.this.showToast(msg);
                               }
                           }
                ));
    }

    public View _$_findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        // A null from findViewById is stored too, but get then returns null again, so that id is
        // looked up afresh on every call.
        View view = findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    public static final class Companion {
        public final void start(Context context) {
            // Starts the screen with an empty intent; nothing here reads extras.
            context.startActivity(new Intent(context, UpadatePasswordActivity.class));
        }
    }
}
