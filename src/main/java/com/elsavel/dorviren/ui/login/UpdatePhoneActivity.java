/*
 * Lets the user ask for a phone-number change that goes through a review, and shows the state of
 * any stored request. initView wires the confirm button and the code-sending view, then calls
 * loadAudit. loadAudit fills the phone and remarks fields from the stored request, copies its id
 * into the shared params and sets a status line. Sending a code checks the number and starts the
 * code view only after the server accepts. Confirm collects phone, code and remarks into params
 * and, when params.isNotEmpty3() holds, submits them through submitAudit, closing the screen once
 * the request is accepted. Each request shows a loading view, and every callback dismisses it.
 */
package com.elsavel.dorviren.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.bean.Audit;
import com.elsavel.dorviren.model.params.ForgetPasswordParams;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.util.StringUtil;
import com.elsavel.dorviren.widget.TopBar;
import com.elsavel.dorviren.widget.ValidCodeTextView;

import java.util.HashMap;

import app.util3.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.core.content.ContextCompat;

public final class UpdatePhoneActivity extends BaseActivity {

    public static final Companion Companion = new Companion();

    /**
     * Built lazily by _$_findCachedViewById and filled one id at a time.
     */
    public HashMap<Integer, View> findViewCache;

    /**
     * Shared state: loadAudit sets its id, the confirm handler sets phone, code and remarks, and
     * submitAudit sends the whole object, so an id loaded earlier goes out with the new request.
     */
    public final ForgetPasswordParams params = new ForgetPasswordParams();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_update_phone);
        this.setGradientStatus();
        this.initView();
    }

    public final ForgetPasswordParams getRequestParams() {
        return params;
    }

    public final void initView() {
        ((TopBar) _$_findCachedViewById(R.id.topbar)).setTopBarClickListener(this);
        ViewExtKt.setTriggerClickListener((Button) _$_findCachedViewById(R.id.bt_confirm), new Function1<Button, Unit>() {
            @Override
            public Unit invoke(Button it) {
                // The three fields are read fresh on each click, so any edits made after loadAudit
                // filled the boxes are what gets sent.
                getRequestParams().setPhone(ViewExtKt.getTextString((EditText) _$_findCachedViewById(R.id.et_phone)));
                getRequestParams().setCode(ViewExtKt.getTextString((EditText) _$_findCachedViewById(R.id.et_code)));
                getRequestParams().setRemarks(ViewExtKt.getTextString((EditText) _$_findCachedViewById(R.id.et_remarks)));
                // When isNotEmpty3 is false the click sends nothing and shows nothing from this
                // handler.
                if (getRequestParams().isNotEmpty3()) {
                    submitAudit();
                }
                return Unit.INSTANCE;
            }
        });
        ViewExtKt.setTriggerClickListener((ValidCodeTextView) _$_findCachedViewById(R.id.tv_vcode), new Function1<ValidCodeTextView, Unit>() {
            @Override
            public Unit invoke(ValidCodeTextView it) {
                // Reads the same et_phone field the form uses, so the code goes to whatever number
                // is typed at the moment of the tap.
                sendSmsCode(ViewExtKt.getTextString((EditText) _$_findCachedViewById(R.id.et_phone)));
                return Unit.INSTANCE;
            }
        });
        // Called last, after both listeners are attached, so the fields it fills are the same ones
        // the handlers later read.
        this.loadAudit();
    }

    public final void loadAudit() {
        this.showLoadingView(R.string.in_submit);
        addSubscribe(ApiManger.getApiService().selectAudit("4")
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<Audit>>(mContext) {
                    @Override
                    public void onSuccess(ResultBase<Audit> result) {
                        UpdatePhoneActivity.this.disMissLoadingView();
                        // instanceof is false when data is null, so an empty reply only closes the
                        // loading view and leaves the fields and the status line as they were.
                        if (result.data instanceof Audit) {
                            // Keeping the loaded id in params means a later submitAudit sends this
                            // id along with the new phone, code and remarks.
                            params.setId(((Audit)result.data).getId());
                            ((EditText) _$_findCachedViewById(R.id.et_phone)).setText(((Audit)result.data).getPhone());
                            ((EditText) _$_findCachedViewById(R.id.et_remarks)).setText(((Audit)result.data).getRemarks());
                            // Status 0 shows the under-review text and hides the confirm button so
                            // no further request can be sent from here. Status 1 shows a rejected,
                            // please-resubmit text. Status 2 shows the same under-review text as 0
                            // but keeps the button visible. Any other value leaves the status line
                            // untouched; the returns only end the callback.
                            switch (((Audit)result.data).getStatus()) {
                                case 0: {
                                    TextView tv_status = (TextView) _$_findCachedViewById(R.id.tv_status);
                                    tv_status.setText("正在审核中，请耐心等待审核结果");
                                    ((TextView) _$_findCachedViewById(R.id.tv_status)).setTextColor(ContextCompat.getColor(UpdatePhoneActivity.this.mContext, R.color.text_orange));
                                    Button bt_confirm = (Button) _$_findCachedViewById(R.id.bt_confirm);
                                    bt_confirm.setVisibility(View.GONE);
                                    return;
                                }
                                case 1: {
                                    TextView tv_status = (TextView) _$_findCachedViewById(R.id.tv_status);
                                    tv_status.setText("审核失败，请重新提交审核");
                                    ((TextView) _$_findCachedViewById(R.id.tv_status)).setTextColor(ContextCompat.getColor(UpdatePhoneActivity.this.mContext, R.color.text_orange));
                                    return;
                                }
                                case 2: {
                                    TextView tv_status = (TextView) _$_findCachedViewById(R.id.tv_status);
                                    tv_status.setText("正在审核中，请耐心等待审核结果");
                                    ((TextView) _$_findCachedViewById(R.id.tv_status)).setTextColor(ContextCompat.getColor(UpdatePhoneActivity.this.mContext, R.color.text_orange));
                                    return;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int error, String msg) {
                        UpdatePhoneActivity.this.disMissLoadingView();
                        UpdatePhoneActivity.this.showToast(msg);
                    }
                }, new ApiFailAction() {
            @Override
            public void onFail(String msg) {
                UpdatePhoneActivity.this.disMissLoadingView();
                UpdatePhoneActivity.this.showToast(msg);
            }
        }));
    }

    public final void sendSmsCode(String mobile) {
        // Empty input is rejected before StringUtil.isMobile is asked, and either failure shows a
        // toast and sends no request.
        if (TextUtils.isEmpty(mobile) || !StringUtil.isMobile(mobile)) {
            this.showToast("请输入正确手机号码");
            return;
        }
        this.showLoadingView(R.string.in_load);

        addSubscribe(ApiManger.getApiService().getSmsCode(mobile, "3")
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<?>>(mContext) {
                    @Override
                    public void onSuccess(ResultBase<?> result) {
                        UpdatePhoneActivity.this.disMissLoadingView();
                        // The server's own message is shown, and the code view is started only
                        // here, so a failed send leaves tv_vcode as it was.
                        UpdatePhoneActivity.this.showToast(result.message);
                        ((ValidCodeTextView) _$_findCachedViewById(R.id.tv_vcode)).start();
                    }

                    @Override
                    public void onError(int error, String msg) {
                        // The error code is ignored; the message alone is shown after the loading
                        // view closes.
                        UpdatePhoneActivity.this.disMissLoadingView();
                        UpdatePhoneActivity.this.showToast(msg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        UpdatePhoneActivity.this.disMissLoadingView();
                        UpdatePhoneActivity.this.showToast(msg);
                    }
                }));
    }

    public final void submitAudit() {
        this.showLoadingView(R.string.in_submit);
        // params goes out whole, including the id set by loadAudit when a stored request was
        // found.
        addSubscribe(ApiManger.getApiService().auditPhone(this.params)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<?>>(this.mContext) {
                               @Override
                               public void onSuccess(ResultBase<?> result) {
                                   UpdatePhoneActivity.this.disMissLoadingView();
                                   UpdatePhoneActivity.this.showToast("申请成功");
                                   // Closing on success means the new review status appears only
                                   // when the screen is opened again and loadAudit runs.
                                   UpdatePhoneActivity.this.finish();
                               }

                               @Override
                               public void onError(int error, String msg) {
                                   // Both server errors and transport failures keep the screen
                                   // open with the form intact, so the user can correct it and tap
                                   // confirm again.
                                   UpdatePhoneActivity.this.disMissLoadingView();
                                   UpdatePhoneActivity.this.showToast(msg);
                               }
                           }, new ApiFailAction() {
                               @Override
                               public void onFail(String msg) {
                                   UpdatePhoneActivity.this.disMissLoadingView();
                                   UpdatePhoneActivity.this.showToast(msg);
                               }
                           }
                ));
    }

    /**
     * The map is created on first use, and each found view is stored by id; a null result is
     * stored too but looked up again next time.
     */
    public View _$_findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    public static final class Companion {
        public final void start(Context context) {
            // Starts the screen with an empty intent; the screen reads its data from loadAudit
            // rather than from extras.
            context.startActivity(new Intent(context, UpdatePhoneActivity.class));
        }
    }
}
