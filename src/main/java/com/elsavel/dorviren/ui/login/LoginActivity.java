/*
 * Runs the phone-and-password login screen: onCreate sets the layout, then initView wires the two
 * input fields, their clear and show-password icons, and the buttons; onCreate may then show the
 * privacy-agreement prompt. Text and focus listeners keep the login button enabled only while both
 * fields hold text, and show only the icon that belongs to the field being edited. A login click
 * fills the shared loginParams with the phone and the MD5 form of the password, and login() sends
 * it through ApiManger. On success the returned user and token go to CacheHelper and loginIm is
 * started. Navigator opens the screen, optionally with an onLogout extra that makes initView show
 * a signed-in-elsewhere dialog.
 */
package com.elsavel.dorviren.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.bean.LoginUser;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.model.params.LoginParams;
import com.elsavel.dorviren.util.CacheHelper;
import com.elsavel.dorviren.util.MD5;
import com.elsavel.dorviren.util.PixelSizeUtil;
import com.elsavel.dorviren.util.PrivacyAgreementHelper;
import com.elsavel.dorviren.util.PrivacyAgreementHelperKt;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.CommonDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;

import app.util3.ViewExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * @Description 登陆
 */
public final class LoginActivity extends BaseActivity {

    /**
     * Static entry point for opening this screen; it is built through the constructor that takes a
     * marker argument, which only forwards to the no-argument one.
     */
    public static final Navigator starter = new Navigator(null);
    /**
     * Id-to-view cache used by _$_findCachedViewById; it stays null until the first lookup creates
     * it.
     */
    public HashMap _$_findViewCache;


    /**
     * The dialog is built on the first getDialog call, so it only exists once the logout notice in
     * initView needs it; it is created with mContext, read through contextOf.
     */
    public final Lazy dialog = LazyKt.lazy(new Function0<CommonDialog>() {
        public final CommonDialog invoke() {
            return new CommonDialog(LoginActivity.contextOf(LoginActivity.this));
        }
    });

    /**
     * One request object for the life of the activity: the login click writes phone and password
     * into it, login() sends it, and onSuccess reads the phone back from it, so all three must
     * keep using this same instance.
     */
    public final LoginParams loginParams = new LoginParams();

    public final CommonDialog getDialog() {
        return (CommonDialog) this.dialog.getValue();
    }

    /**
     * Needs setContentView to have run first, since every view here is looked up by id in the
     * inflated layout; onCreate keeps that order.
     */
    public final void initView() {
        // The button starts disabled because both fields are empty at first; only the text
        // listeners below turn it on.
        Button var10000 = (Button) this._$_findCachedViewById(R.id.bt_login);
        Intrinsics.checkExpressionValueIsNotNull(var10000, "bt_login");
        var10000.setEnabled(false);
        ((EditText) this._$_findCachedViewById(R.id.username)).addTextChangedListener((TextWatcher) (new TextWatcher() {
            public void afterTextChanged(Editable s) {
                Intrinsics.checkParameterIsNotNull(s, "s");
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Intrinsics.checkParameterIsNotNull(s, "s");
            }

            // An empty username hides the clear icon and disables login. A non-empty username
            // shows the clear icon and enables login only if the password field also passes
            // isNotEmpty, so the button needs both fields filled; typing 'a' with an empty
            // password leaves it disabled.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkParameterIsNotNull(s, "s");
                ImageView imageView;
                Button button;
                if (Intrinsics.areEqual((Object) "", (Object) ViewExtKt.getTextString((EditText) LoginActivity.this._$_findCachedViewById(R.id.username)))) {

                    imageView = (ImageView) LoginActivity.this._$_findCachedViewById(R.id.bt_username_clear);
                    Intrinsics.checkExpressionValueIsNotNull(imageView, "bt_username_clear");
                    imageView.setVisibility(View.INVISIBLE);

                    button = (Button) LoginActivity.this._$_findCachedViewById(R.id.bt_login);
                    Intrinsics.checkExpressionValueIsNotNull(button, "bt_login");
                    button.setEnabled(false);
                } else {
                    EditText editText = (EditText) LoginActivity.this._$_findCachedViewById(R.id.password);
                    if (ViewExtKt.isNotEmpty(editText)) {
                        button = (Button) LoginActivity.this._$_findCachedViewById(R.id.bt_login);
                        Intrinsics.checkExpressionValueIsNotNull(button, "bt_login");
                        button.setEnabled(true);
                    }

                    imageView = (ImageView) LoginActivity.this._$_findCachedViewById(R.id.bt_username_clear);
                    Intrinsics.checkExpressionValueIsNotNull(imageView, "bt_username_clear");
                    imageView.setVisibility(View.VISIBLE);
                }
            }
        }));
        ((EditText) this._$_findCachedViewById(R.id.password)).addTextChangedListener((TextWatcher) (new TextWatcher() {
            public void afterTextChanged(Editable s) {
                Intrinsics.checkParameterIsNotNull(s, "s");
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Intrinsics.checkParameterIsNotNull(s, "s");
            }

            // Mirror of the username rule: an empty password hides the eye icon and disables
            // login; otherwise the eye shows and login is enabled once the username has text too.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkParameterIsNotNull(s, "s");
                ImageView imageView;
                Button button;
                EditText editText;
                if (Intrinsics.areEqual((Object) "", (Object) ((EditText) LoginActivity.this._$_findCachedViewById(R.id.password)).getText().toString())) {
                    imageView = (ImageView) LoginActivity.this._$_findCachedViewById(R.id.bt_password_see);
                    Intrinsics.checkExpressionValueIsNotNull(imageView, "bt_password_see");
                    imageView.setVisibility(View.INVISIBLE);
                    button = (Button) LoginActivity.this._$_findCachedViewById(R.id.bt_login);
                    Intrinsics.checkExpressionValueIsNotNull(button, "bt_login");
                    button.setEnabled(false);
                } else {
                    imageView = (ImageView) LoginActivity.this._$_findCachedViewById(R.id.bt_password_see);
                    Intrinsics.checkExpressionValueIsNotNull(imageView, "bt_password_see");
                    imageView.setVisibility(View.VISIBLE);
                    editText = (EditText) LoginActivity.this._$_findCachedViewById(R.id.username);
                    if (ViewExtKt.isNotEmpty(editText)) {
                        button = (Button) LoginActivity.this._$_findCachedViewById(R.id.bt_login);
                        Intrinsics.checkExpressionValueIsNotNull(button, "bt_login");
                        button.setEnabled(true);
                    }
                }
            }
        }));
        EditText usernameText = (EditText) this._$_findCachedViewById(R.id.username);
        Intrinsics.checkExpressionValueIsNotNull(usernameText, "username");
        usernameText.setOnFocusChangeListener((View.OnFocusChangeListener) (new View.OnFocusChangeListener() {
            public final void onFocusChange(View view, boolean isFocus) {
                if (isFocus) {
                    // The text is trimmed before it is tested, so a field holding only spaces does
                    // not bring up the clear icon on focus.
                    CharSequence sting = ViewExtKt.getTextString((EditText) LoginActivity.this._$_findCachedViewById(R.id.username));
                    int len = sting.length() - 1;

                    // trim surrounding whitespace from both ends
                    int startIndex = 0;
                    boolean startFound = false;

                    boolean isWhitespace;
                    char current;
                    // Scans from the front until the first non-whitespace char, then from the
                    // back. For '  ab ', startIndex stops at 2, len drops from 4 to 3, and the cut
                    // is subSequence(2, 4), which is 'ab'. For '  ', startIndex runs past len,
                    // giving subSequence(2, 2), an empty result.
                    while (startIndex <= len) {
                        if (!startFound) {
                            current = sting.charAt(startIndex);
                        } else {
                            current = sting.charAt(len);
                        }

                        // Any char with code 32 or less counts as whitespace, which covers the
                        // space and control characters such as tab and newline.
                        isWhitespace = Intrinsics.compare(current, 32) <= 0;
                        if (!startFound) {
                            if (isWhitespace) {
                                ++startIndex;
                                continue;
                            }

                            startFound = true;
                        } else {
                            if (!isWhitespace) {
                                break;
                            }

                            --len;
                        }
                    }

                    CharSequence txt = sting.subSequence(startIndex, len + 1);
                    // Focus on a non-blank username shows its clear icon and hides the password
                    // eye, so only the focused field's icon is visible; a blank username leaves
                    // both icons as they were.
                    if (!Intrinsics.areEqual((Object) txt.toString(), (Object) "")) {
                        ImageView imageView = (ImageView) LoginActivity.this._$_findCachedViewById(R.id.bt_username_clear);
                        Intrinsics.checkExpressionValueIsNotNull(imageView, "bt_username_clear");
                        imageView.setVisibility(View.VISIBLE);
                        imageView = (ImageView) LoginActivity.this._$_findCachedViewById(R.id.bt_password_see);
                        Intrinsics.checkExpressionValueIsNotNull(imageView, "bt_password_see");
                        imageView.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // Losing focus always hides the clear icon, whatever the text.
                    ImageView imageView = (ImageView) LoginActivity.this._$_findCachedViewById(R.id.bt_username_clear);
                    Intrinsics.checkExpressionValueIsNotNull(imageView, "bt_username_clear");
                    imageView.setVisibility(View.INVISIBLE);
                }

            }
        }));
        EditText passwordText = (EditText) this._$_findCachedViewById(R.id.password);
        Intrinsics.checkExpressionValueIsNotNull(passwordText, "password");
        passwordText.setOnFocusChangeListener((View.OnFocusChangeListener) (new View.OnFocusChangeListener() {
            public final void onFocusChange(View view, boolean isFocus) {
                if (isFocus) {
                    EditText editText = (EditText) LoginActivity.this._$_findCachedViewById(R.id.password);
                    Intrinsics.checkExpressionValueIsNotNull(editText, "password");
                    // Same trimming as the username listener: leading and trailing chars with code
                    // 32 or less are dropped before the emptiness test.
                    CharSequence sting = (CharSequence) editText.getText().toString();
                    int len = sting.length() - 1;

                    // trim surrounding whitespace from both ends
                    int startIndex = 0;
                    boolean startFound = false;

                    while (startIndex <= len) {
                        char current;
                        if (!startFound) {
                            current = sting.charAt(startIndex);
                        } else {
                            current = sting.charAt(len);
                        }

                        boolean isWhitespace = Intrinsics.compare((int) current, 32) <= 0;
                        if (!startFound) {
                            if (isWhitespace) {
                                ++startIndex;
                                continue;
                            }

                            startFound = true;
                        } else {
                            if (!isWhitespace) {
                                break;
                            }

                            --len;
                        }
                    }

                    CharSequence txt = sting.subSequence(startIndex, len + 1);
                    // Reverse of the username case: focusing a non-blank password hides the
                    // username clear icon and shows the eye.
                    if (!Intrinsics.areEqual((Object) txt.toString(), (Object) "")) {
                        ImageView imageView = (ImageView) LoginActivity.this._$_findCachedViewById(R.id.bt_username_clear);
                        Intrinsics.checkExpressionValueIsNotNull(imageView, "bt_username_clear");
                        imageView.setVisibility(View.INVISIBLE);
                        imageView = (ImageView) LoginActivity.this._$_findCachedViewById(R.id.bt_password_see);
                        Intrinsics.checkExpressionValueIsNotNull(imageView, "bt_password_see");
                        imageView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Losing focus always hides the eye icon, even if the password is currently
                    // shown in plain text.
                    ImageView imageView = (ImageView) LoginActivity.this._$_findCachedViewById(R.id.bt_password_see);
                    Intrinsics.checkExpressionValueIsNotNull(imageView, "bt_password_see");
                    imageView.setVisibility(View.INVISIBLE);
                }

            }
        }));
        // mask 1 leaves the click interval at the extension's default
        ViewExtKt.setTriggerClickListener((ImageView) this._$_findCachedViewById(R.id.bt_username_clear), (Function1) (new Function1() {
            public Object invoke(Object view) {
                this.invoke((ImageView) view);
                return Unit.INSTANCE;
            }

            public final void invoke(ImageView it) {
                EditText editText = (EditText) LoginActivity.this._$_findCachedViewById(R.id.username);
                Intrinsics.checkExpressionValueIsNotNull(editText, "username");
                // Setting null empties the field, which fires the username text listener above, so
                // the clear icon hides and the login button disables without extra code here.
                editText.setText((CharSequence) null);
            }

        }));
        ViewExtKt.setTriggerClickListener((ImageView) this._$_findCachedViewById(R.id.bt_password_see), (Function1) (new Function1() {
            public Object invoke(Object view) {
                this.invoke((ImageView) view);
                return Unit.INSTANCE;
            }

            public final void invoke(ImageView it) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                // The icon's selected state records whether the password is shown: selected uses
                // HideReturnsTransformationMethod so the plain text is visible, and unselected
                // returns to PasswordTransformationMethod masking.
                it.setSelected(!it.isSelected());
                if (it.isSelected()) {
                    EditText editText = (EditText) LoginActivity.this._$_findCachedViewById(R.id.password);
                    Intrinsics.checkExpressionValueIsNotNull(editText, "password");
                    editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    EditText editText = (EditText) LoginActivity.this._$_findCachedViewById(R.id.password);
                    Intrinsics.checkExpressionValueIsNotNull(editText, "password");
                    editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                // After the transformation is swapped, the cursor is placed at the text's length,
                // after the last character, so the user keeps typing at the end.
                EditText passwordEdit = (EditText) LoginActivity.this._$_findCachedViewById(R.id.password);
                EditText lengthSource = (EditText) LoginActivity.this._$_findCachedViewById(R.id.password);
                Intrinsics.checkExpressionValueIsNotNull(lengthSource, "password");
                passwordEdit.setSelection(lengthSource.length());
            }

        }));
        ViewExtKt.setTriggerClickListener((Button) this._$_findCachedViewById(R.id.bt_login), (Function1) (new Function1() {
            public Object invoke(Object view) {
                this.invoke((Button) view);
                return Unit.INSTANCE;
            }

            public final void invoke(Button it) {
                // The password is stored as MD5.md5 of the raw field text, not as typed; the phone
                // is the username text unchanged.
                LoginActivity.this.getLoginParams().setPassword(MD5.md5(ViewExtKt.getTextString((EditText) LoginActivity.this._$_findCachedViewById(R.id.password))));
                LoginActivity.this.getLoginParams().setPhone(ViewExtKt.getTextString((EditText) LoginActivity.this._$_findCachedViewById(R.id.username)));
                // The request goes out only if loginParams.isNotEmpty() passes; otherwise the
                // click does nothing and shows no message.
                if (LoginActivity.this.getLoginParams().isNotEmpty()) {
                    LoginActivity.this.login();
                }

            }

        }));
        // Registration and forgotten-password screens are opened with this activity's context,
        // leaving this screen in place beneath them.
        ViewExtKt.setTriggerClickListener((Button) this._$_findCachedViewById(R.id.bt_reg), (Function1) (new Function1() {
            public Object invoke(Object view) {
                this.invoke((Button) view);
                return Unit.INSTANCE;
            }
            public final void invoke(Button it) {
                RegisteredActivity.Companion.start4(LoginActivity.contextOf(LoginActivity.this));
            }
        }));
        ViewExtKt.setTriggerClickListener((TextView) this._$_findCachedViewById(R.id.tv_forget_password), (Function1) (new Function1() {
            public Object invoke(Object view) {
                this.invoke((TextView) view);
                return Unit.INSTANCE;
            }

            public final void invoke(TextView it) {
                ForgetPasswordActivity.companion.start(LoginActivity.contextOf(LoginActivity.this));
            }
        }));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The width fills the parent while the height is set to the value from
        // PixelSizeUtil.getNoStatusHeight, replacing whatever layout params layout1 had before.
        params.height = PixelSizeUtil.getNoStatusHeight(this.mContext);
        RelativeLayout layout = (RelativeLayout) this._$_findCachedViewById(R.id.layout1);
        Intrinsics.checkExpressionValueIsNotNull(layout, "layout1");
        layout.setLayoutParams(params);
        // The onLogout extra defaults to 0 when absent, so a plain start shows nothing. Only a
        // value of 1, passed through Navigator.start(context, 1), shows the dialog saying the
        // account was signed in elsewhere; its OK button dismisses it, and bt_close is registered
        // as a dismiss control.
        if (this.getIntent().getIntExtra("onLogout", 0) == 1) {
            this.getDialog().showDialog(R.layout.dialog_pay).setText(R.id.tv_title, "登录异常").setText(R.id.tv_content, "您的账户当前在其他地方登录，请重新登录").setOnDismissListener(R.id.bt_close).setOnClickListener(R.id.bt_ok, (View.OnClickListener) (new View.OnClickListener() {
                public final void onClick(View it) {
                    LoginActivity.this.getDialog().dismiss();
                }
            }));
        }

        this.getIntent().getIntExtra("onLogout", 0);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode shifts the window rather than resizing it when the keyboard opens; it is set
        // before the content view is attached.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        this.setContentView(R.layout.activity_login);
        this.immerse();
        // initView must follow setContentView, because its lookups by id would otherwise find
        // nothing in the window.
        this.initView();
        // When the flag is set, the agreement prompt is shown over the already-built screen;
        // accepting does nothing further, and declining closes every activity through the App
        // instance.
        boolean showPrivacyAgreement = PrivacyAgreementHelperKt.getShowPrivacyAgreement();
        if (showPrivacyAgreement) {
            PrivacyAgreementHelper helper = PrivacyAgreementHelper.INSTANCE;
            helper.showPrivacyAgreement(this, helper.getObj(), PrivacyAgreementHelper.INSTANCE.getTitle(), (PrivacyAgreementHelper.onClick) (new PrivacyAgreementHelper.onClick() {
                public void okClick() {
                }

                public void noClick() {
                    LoginActivity.getApp(LoginActivity.this).finishAllActivities();
                }
            }));
        }

    }

    public final LoginParams getLoginParams() {
        return this.loginParams;
    }

    /**
     * Shows the loading indicator, then runs the login request with RxUtil.normalSchedulers. Both
     * failure paths, onError with a code and onFail with only a message, dismiss the loading
     * indicator and show the message as a toast.
     */
    public final void login() {
        this.showLoading();
        ApiManger.getApiService().login(this.loginParams).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<LoginUser>>(this.mContext) {
            @Override
            public void onError(int code, String message) {
                LoginActivity.this.showToast(message);
                LoginActivity.dismissLoading(LoginActivity.this);
            }

            @Override
            public void onSuccess(ResultBase<LoginUser> result) {
                Intrinsics.checkParameterIsNotNull(result, "result");
                // The user object comes from data.getUserVo() and the token from data itself, so
                // the token is copied onto the user before caching.
                UserInfo userInfo = ((LoginUser) result.data).getUserVo();
                Intrinsics.checkExpressionValueIsNotNull(userInfo, "userInfo");
                userInfo.setToken(((LoginUser) result.data).getToken());
                CacheHelper cacheHelper = CacheHelper.Companion.getInstance();
                String phone = LoginActivity.this.getLoginParams().getPhone();
                Intrinsics.checkExpressionValueIsNotNull(phone, "params.phone");
                // CacheHelper stores the user together with the phone read back from loginParams,
                // and only after that does the instant-messaging login start through loginIm.
                cacheHelper.loginRegisteredSuccess(userInfo, phone);
                LoginActivity.startLoginIm(LoginActivity.this);
            }
        }, (ApiFailAction) (new ApiFailAction() {
            public void onFail(String message) {
                LoginActivity.dismissLoading(LoginActivity.this);
                LoginActivity.this.showToast(message);
            }
        }));
    }

    // Accessors used by the listeners and callbacks above.
    public static final void dismissLoading(LoginActivity activity) {
        activity.disMissLoading();
    }

    public static final void startLoginIm(LoginActivity activity) {
        activity.loginIm();
    }

    public static final CommonDialog dialogOf(LoginActivity activity) {
        return activity.getDialog();
    }

    public static final App getApp(LoginActivity activity) {
        return activity.app;
    }

    public static final Context contextOf(LoginActivity activity) {
        return activity.mContext;
    }

    /**
     * Returns the view for an id, calling findViewById once per id and reusing the stored result
     * afterwards. A null result is stored too, but since get then returns null again, the lookup
     * is repeated on each call for ids missing from the layout.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    /**
     * Both start methods open LoginActivity. The two-argument one sets FLAG_ACTIVITY_NEW_TASK,
     * which lets it be started from a non-activity context, and carries the onLogout value that
     * initView reads.
     */
    public static final class Navigator {
        public final void start(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            context.startActivity(new Intent(context, LoginActivity.class));
        }

        public final void start(Context context, int logout) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("onLogout", logout);
            context.startActivity(intent);
        }

        public Navigator() {
        }

        public Navigator(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
