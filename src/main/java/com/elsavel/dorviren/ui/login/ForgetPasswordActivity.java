/*
 * Runs the forgot-password screen, where a user resets a password with a phone number and an SMS
 * code. The confirm button copies four input fields into the shared params object and, if they
 * pass its check, calls resetPassword, which validates them and submits the phone, an MD5 hash of
 * the password and the code. The code button calls sendSmsCode, which requests an SMS and starts
 * that view's countdown only on success. Every view lookup goes through _$_findCachedViewById,
 * which fills a per-activity map lazily.
 */
package com.elsavel.dorviren.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.elsavel.dorviren.util.MD5;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.util.StringUtil;
import com.elsavel.dorviren.widget.TopBar;
import com.elsavel.dorviren.widget.ValidCodeTextView;

import app.util3.ViewExtKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import kotlin.Unit;

/**
 * 忘记密码
 */
public final class ForgetPasswordActivity extends BaseActivity {

	public static final Companion companion = new Companion(null);
	/**
	 * One instance is kept for the activity's lifetime, and each confirm click overwrites all four
	 * fields before it is read.
	 */
	public final ForgetPasswordParams params = new ForgetPasswordParams();

	public final ForgetPasswordParams getRequestParams() {
		return this.params;
	}

	public final void initView() {
		((TopBar) _$_findCachedViewById(R.id.topbar)).setTopBarClickListener(this);
		// mask 1: the trigger delay argument is ignored and its default value is used
		ViewExtKt.setTriggerClickListener((Button)_$_findCachedViewById(R.id.bt_confirm),new Function1<Button, Unit>() {
			@Override
			public Unit invoke(Button it) {
				getRequestParams().setPhone(ViewExtKt.getTextString((EditText)_$_findCachedViewById(R.id.et_phone_no)));
				getRequestParams().setValidate(ViewExtKt.getTextString((EditText)_$_findCachedViewById(R.id.et_auth_code)));
				getRequestParams().setPassword(ViewExtKt.getTextString((EditText)_$_findCachedViewById(R.id.et_set_password)));
				getRequestParams().setConfirmPassword(ViewExtKt.getTextString((EditText)_$_findCachedViewById(R.id.et_confirm_password)));
				// The confirm-password value is collected but never passed on, so resetPassword
				// only sees phone, code and password.
				if (getRequestParams().isNotEmpty()) {
					resetPassword(getRequestParams().getPhone(), getRequestParams().getValidate(), getRequestParams().getPassword());
				}
				return Unit.INSTANCE;
			}
		});
		ViewExtKt.setTriggerClickListener((ValidCodeTextView) _$_findCachedViewById(R.id.tv_vcode), new Function1<ValidCodeTextView, Unit>() {
			@Override
			public Unit invoke(ValidCodeTextView it) {
				// The phone is read straight from the field, not from params, so this works before
				// confirm has ever been pressed.
				sendSmsCode(ViewExtKt.getTextString((EditText)_$_findCachedViewById(R.id.et_phone_no)));
				return Unit.INSTANCE;
			}
		});
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The layout must be set before initView, because the cached lookups call findViewById and
		// would find nothing otherwise.
		setContentView(R.layout.activity_forget_password);
		setGradientStatus();
		initView();
	}

	/**
	 * Checks run in a fixed order: phone, password empty, password length, then code. The first
	 * failure shows one toast and returns without a request. For example, password "abc12" has
	 * length 5 and stops at the length check, even when the code is empty.
	 */
	public final void resetPassword(final String loginName, String validate, String loginPass) {
		if (TextUtils.isEmpty(loginName)) {
			showToast("请输入手机号");
			return;
		}
		if (TextUtils.isEmpty(loginPass)) {
			showToast("请输入密码");
			return;
		} else if (loginPass.length() < 6) {
			showToast("密码最少6位");
			return;
		} else if (TextUtils.isEmpty(validate)) {
			showToast("请输入短信验证码");
			return;
		}
		showLoadingView(R.string.in_submit);
		// Only the MD5 hash of the password leaves the device; phone and code are sent as typed.
		addSubscribe(ApiManger.getApiService().forgetPassword(loginName, MD5.md5(loginPass), validate).
				compose(RxUtil.normalSchedulers()).
				subscribe(new ApiSuccessAction<ResultBase<?>>(this.mContext) {
					@Override
					public void onSuccess(ResultBase<?> base) {
						ForgetPasswordActivity.this.disMissLoadingView();
						// Only a message exactly equal to this string is treated as a failed reset
						// that keeps the screen open; any other success body closes it.
						if (Intrinsics.areEqual(base.message, "短信验证码已失效")) {
							ForgetPasswordActivity.this.showToast(base.message);
						} else {
							ForgetPasswordActivity.this.showToast("修改成功");
							ForgetPasswordActivity.this.finish();
						}
					}

					@Override
					public void onError(int code, String message) {
						// Every callback path dismisses the loading view, so the view never stays
						// up after a response or failure.
						ForgetPasswordActivity.this.disMissLoadingView();
						ForgetPasswordActivity.this.showToast(message);
					}
				}, new ApiFailAction() {
					@Override
					public void onFail(String msg) {
						ForgetPasswordActivity.this.disMissLoadingView();
						ForgetPasswordActivity.this.showToast(msg);
					}
				}));
	}

	public final void sendSmsCode(final String loginName) {
		// An empty number, or one rejected by StringUtil.isMobile, skips the request and falls
		// through to the error toast at the end.
		if (!TextUtils.isEmpty(loginName) && StringUtil.isMobile(loginName)) {
			showLoadingView(R.string.in_load);
			addSubscribe(ApiManger.getApiService().getSmsCode(loginName, "2").
					compose(RxUtil.normalSchedulers()).
					subscribe(new ApiSuccessAction<ResultBase<?>>(this.mContext) {
						@Override
						public void onSuccess(ResultBase<?> base) {
							ForgetPasswordActivity.this.disMissLoadingView();
							// The countdown starts only here, so after an error or failure the
							// user can press the button again at once.
							ForgetPasswordActivity.this.showToast(base.message);
							((ValidCodeTextView) ForgetPasswordActivity.this._$_findCachedViewById(R.id.tv_vcode)).start();
						}

						@Override
						public void onError(int code, String message) {
							ForgetPasswordActivity.this.disMissLoadingView();
							ForgetPasswordActivity.this.showToast(message);
						}
					}, new ApiFailAction() {
						@Override
						public void onFail(String msg) {
							ForgetPasswordActivity.this.disMissLoadingView();
							ForgetPasswordActivity.this.showToast(msg);
						}
					}));
			return;
		}
		showToast("请输入正确手机号码");
	}

	/**
	 * Keys are boxed view ids. A null result is stored too, but get then returns null, so that id
	 * is looked up again on the next call.
	 */
	public View _$_findCachedViewById(int i) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap<Object, Object>();
		}
		View view = (View) this.viewCache.get(Integer.valueOf(i));
		if (view != null) {
			return view;
		}
		View findViewById = findViewById(i);
		this.viewCache.put(Integer.valueOf(i), findViewById);
		return findViewById;
	}

	public HashMap viewCache;

	public static final class Companion {
		public Companion() {
		}

		/**
		 * Starts this screen from any Context with an explicit intent and no extras.
		 */
		public final void start(Context context) {
			context.startActivity(new Intent(context, ForgetPasswordActivity.class));
		}

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}
}
