/*
 * Runs a registration screen that collects nickname, phone, SMS code, password, birthday, gender
 * and city into one shared RegisteredParams, then posts it to the registration endpoint. Click
 * handlers set up in initView copy or hash field texts into that params object. The pickers write
 * birthday and address into it as the user chooses them. The address picker is built only after a
 * background thread reads the province list, while the date picker is built lazily on first use.
 * The next button checks the params and the agreement box before submitRegister sends them;
 * sendSmsCode and showAgreement make their own separate requests.
 */
package com.elsavel.dorviren.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.addapp.pickers.common.BaseDialog;
import cn.addapp.pickers.picker.DatePicker;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.bean.CityInfo;
import com.elsavel.dorviren.model.bean.WebView;
import com.elsavel.dorviren.model.params.RegisteredParams;
import com.elsavel.dorviren.ui.WebViewActivity;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.MD5;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.util.StringUtil;
import com.elsavel.dorviren.widget.SelectAddressPicker;
import com.elsavel.dorviren.widget.TopBar;
import com.elsavel.dorviren.widget.ValidCodeTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import app.util3.ViewExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

import kotlin.concurrent.ThreadsKt;

/**
 * Pickers and params are kept as fields so that every listener created in initView reads and
 * writes the same state for the life of the screen.
 */
public final class RegisteredActivity extends BaseActivity {

   /**
    * Single Companion instance through which other screens start this one via start4.
    */
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   /**
    * Maps a view id to the view found for it; it is created on the first lookup in
    * _$_findCachedViewById.
    */
   public HashMap _$_findViewCache;
   /**
    * Null until the background province load finishes and the UI-thread task assigns it, so taps
    * on the city row before then open nothing.
    */
   public SelectAddressPicker addressPicker;
   /**
    * Builds the birthday picker on the first getDatePicker call and returns that same instance
    * afterwards, so a reopened picker keeps its last selection and listener.
    */
   public final Lazy datePickerLazy = LazyKt.lazy((Function0)(new Function0() {
      public Object invoke() {
         DatePicker picker = new DatePicker(RegisteredActivity.this, 0);
         Context context = RegisteredActivity.contextOf(RegisteredActivity.this);
         Intrinsics.checkNotNullExpressionValue(context, "mContext");
         ViewExtKt.applyDefaultPickerStyle(picker, context);
         picker.setLabel("", "", "", "", "");
         picker.setCanLoop(false);
         Calendar calendar = Calendar.getInstance();
         int currentYear = calendar.get(Calendar.YEAR);
         // Calendar.MONTH is zero-based, hence the +1 in the range end; the picker takes months
         // from 1, as the range start's month 1 shows.
         int currentMonth = calendar.get(Calendar.MONTH);
         int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
         // Birthdays from 60 years ago up to the day 18 years ago
         picker.setRangeStart(currentYear - 60, 1, 1);
         // For example, in year Y with Calendar.MONTH 4 and day 10, the last choosable day is year
         // Y-18, month 5, day 10, and the first is month 1, day 1 of Y-60.
         picker.setRangeEnd(currentYear - 18, currentMonth + 1, currentDay);
         // Initial selection shown when the picker first opens, before the user picks anything.
         picker.setSelectedItem(1980, 1, 1);
         picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            public final void onDatePicked(String yearText, String monthText, String dayText) {
               // Joins the three column texts with dashes exactly as the picker supplies them,
               // with no reformatting.
               String birthday = yearText + "-" + monthText + "-" + dayText;
               // The params and the visible field get the same string, so what is shown is what
               // gets submitted.
               RegisteredActivity.this.getRequestParams().setBirthday(birthday);
               TextView birthView = (TextView)RegisteredActivity.this._$_findCachedViewById(R.id.select_birth);
               Intrinsics.checkNotNullExpressionValue(birthView, "select_birth");
               birthView.setText((CharSequence)birthday);
               ((TextView)RegisteredActivity.this._$_findCachedViewById(R.id.select_birth))
                     .setTextColor(ContextCompat.getColor(RegisteredActivity.contextOf(RegisteredActivity.this), R.color.text_font));
            }
         });
         return picker;
      }
   }));
   public final RegisteredParams params = new RegisteredParams();


   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_registered);
      this.setGradientStatus();
      this.initView();
   }

   /**
    * Wires every listener of the screen; it must run after setContentView, because each lookup
    * goes through findViewById on the content view.
    */
   public final void initView() {
      // Load the province list off the main thread, then build the address picker on the UI thread
      ThreadsKt.thread(true, false, null, null, -1, (Function0)(new Function0() {
         public Object invoke() {
            App app = RegisteredActivity.appOf(RegisteredActivity.this);
            Intrinsics.checkNotNullExpressionValue(app, "app");
            // getCityInfoList runs on the worker thread; its result is captured in a final local
            // so the UI-thread task can use it.
            final List provinceList = app.getCityInfoList();
            // Picker creation and assignment are posted to the main thread, because Android views
            // and dialogs must be built there.
            RegisteredActivity.this.runOnUiThread((Runnable)(new Runnable() {
               public final void run() {
                  Intrinsics.checkNotNullExpressionValue(provinceList, "provinceList");
                  // The province list is copied into a new mutable list before it is handed to the
                  // picker.
                  RegisteredActivity.assignAddressPicker(RegisteredActivity.this, new SelectAddressPicker(RegisteredActivity.this, CollectionsKt.toMutableList((Iterable)provinceList)));
                  SelectAddressPicker picker = RegisteredActivity.addressPickerOf(RegisteredActivity.this);
                  if(picker != null) {
                     Context context = RegisteredActivity.contextOf(RegisteredActivity.this);
                     Intrinsics.checkNotNullExpressionValue(context, "mContext");
                     ViewExtKt.applyDefaultPickerStyle(picker, context);
                     picker.setSubmitText("完成");
                     picker.setCanLoop(false);
                     picker.setOnLinkageListener(new SelectAddressPicker.OnLinkageListener() {
                        public void onAddressPicked(CityInfo province, CityInfo city, CityInfo county) {
                           RegisteredActivity.this.getRequestParams().setNowProvince(province.itemName);
                           RegisteredActivity.this.getRequestParams().setNowCity(city.itemName);
                           RegisteredActivity.this.getRequestParams().setNowDistrict(county.itemName);
                           // Stores the three names both separately and joined; for example,
                           // province A, city B and county C give city "A-B-C", which is also the
                           // text shown in tv_city_1.
                           RegisteredActivity.this.getRequestParams().setCity(province.itemName + "-" + city.itemName + "-" + county.itemName);
                           TextView cityView = (TextView)RegisteredActivity.this._$_findCachedViewById(R.id.tv_city_1);
                           Intrinsics.checkNotNullExpressionValue(cityView, "tv_city_1");
                           cityView.setText((CharSequence)RegisteredActivity.this.getRequestParams().getCity());
                        }
                     });
                  }

               }
            }));
            // Unit is the value Function0 must return; the worker thread ends here, while the
            // posted Runnable runs later on the main thread.
            return Unit.INSTANCE;
         }
      }));
      ((TopBar)this._$_findCachedViewById(R.id.topbar)).setTopBarClickListener(this);
      // Default sex before any radio change, equal to the value the second case sets, so a user
      // who never touches the group still submits a value.
      this.params.setSex("男");
      ((RadioGroup)this._$_findCachedViewById(R.id.radio_group_gender))
            .setOnCheckedChangeListener((android.widget.RadioGroup.OnCheckedChangeListener)(new android.widget.RadioGroup.OnCheckedChangeListener() {
         public final void onCheckedChanged(RadioGroup group, int checkedId) {
            // raw ids of the female and male radio buttons
            switch(checkedId) {
            case 2131297474:
               RegisteredActivity.this.getRequestParams().setSex("女");
               break;
            case 2131297477:
               RegisteredActivity.this.getRequestParams().setSex("男");
            }

         }
      }));
      // Opens the birthday picker; the first tap also constructs it through the lazy field.
      ViewExtKt.setTriggerClickListener((TextView)this._$_findCachedViewById(R.id.select_birth),
            (Function1)(new Function1() {
         public Object invoke(Object arg) {
            this.invoke((TextView)arg);
            return Unit.INSTANCE;
         }

         public final void invoke(TextView it) {
            RegisteredActivity.this.getDatePicker().show();
         }
      }));
      // Each delete icon clears only its own text field; the params keep their old value until the
      // next tap on bt_next reads the fields again.
      ViewExtKt.setTriggerClickListener((ImageView)this._$_findCachedViewById(R.id.nckeName_delete),
            (Function1)(new Function1() {
         public Object invoke(Object arg) {
            this.invoke((ImageView)arg);
            return Unit.INSTANCE;
         }

         public final void invoke(ImageView it) {
            EditText nicknameView = (EditText)RegisteredActivity.this._$_findCachedViewById(R.id.et_nickname);
            Intrinsics.checkNotNullExpressionValue(nicknameView, "et_nickname");
            nicknameView.setText((CharSequence)null);
         }
      }));
      ViewExtKt.setTriggerClickListener((ImageView)this._$_findCachedViewById(R.id.phone_delete),
            (Function1)(new Function1() {
         public Object invoke(Object arg) {
            this.invoke((ImageView)arg);
            return Unit.INSTANCE;
         }

         public final void invoke(ImageView it) {
            EditText phoneView = (EditText)RegisteredActivity.this._$_findCachedViewById(R.id.et_phone);
            Intrinsics.checkNotNullExpressionValue(phoneView, "et_phone");
            phoneView.setText((CharSequence)null);
         }
      }));
      // The cast shows the address picker is a BaseDialog; nothing happens while it is still null,
      // that is, before the province list has loaded.
      ViewExtKt.setTriggerClickListener((RelativeLayout)this._$_findCachedViewById(R.id.city_layout),
            (Function1)(new Function1() {
         public Object invoke(Object arg) {
            this.invoke((RelativeLayout)arg);
            return Unit.INSTANCE;
         }

         public final void invoke(RelativeLayout it) {
            BaseDialog dialog = (BaseDialog)RegisteredActivity.this.addressPicker;
            if(dialog != null) {
               dialog.show();
            }

         }
      }));
      ViewExtKt.setTriggerClickListener((ImageView)this._$_findCachedViewById(R.id.password_delete),
            (Function1)(new Function1() {
         public Object invoke(Object arg) {
            this.invoke((ImageView)arg);
            return Unit.INSTANCE;
         }

         public final void invoke(ImageView it) {
            EditText passwordView = (EditText)RegisteredActivity.this._$_findCachedViewById(R.id.et_password);
            Intrinsics.checkNotNullExpressionValue(passwordView, "et_password");
            passwordView.setText((CharSequence)null);
         }
      }));
      ViewExtKt.setTriggerClickListener((ImageView)this._$_findCachedViewById(R.id.confirm_password_delete), (Function1)(new Function1() {
         public Object invoke(Object arg) {
            this.invoke((ImageView)arg);
            return Unit.INSTANCE;
         }

         public final void invoke(ImageView it) {
            EditText confirmView = (EditText)RegisteredActivity.this._$_findCachedViewById(R.id.et_confirm_password);
            Intrinsics.checkNotNullExpressionValue(confirmView, "et_confirm_password");
            confirmView.setText((CharSequence)null);
         }
      }));
      // Passes whatever is currently in the phone field; sendSmsCode does the empty and format
      // checks.
      ViewExtKt.setTriggerClickListener((ValidCodeTextView)this._$_findCachedViewById(R.id.tv_vcode),
            (Function1)(new Function1() {
         public Object invoke(Object arg) {
            this.invoke((ValidCodeTextView)arg);
            return Unit.INSTANCE;
         }

         public final void invoke(ValidCodeTextView it) {
            RegisteredActivity.this.sendSmsCode(ViewExtKt
                  .getTextString((EditText)RegisteredActivity.this._$_findCachedViewById(R.id.et_phone)));
         }
      }));
      ViewExtKt.setTriggerClickListener((Button)this._$_findCachedViewById(R.id.bt_next),
            (Function1)(new Function1() {
         public Object invoke(Object arg) {
            this.invoke((Button)arg);
            return Unit.INSTANCE;
         }

         public final void invoke(Button it) {
            // Fields are read fresh on every tap and overwrite earlier values in the shared
            // params.
            RegisteredActivity.this.getRequestParams().setNickName(ViewExtKt
                  .getTextString((EditText)RegisteredActivity.this._$_findCachedViewById(R.id.et_nickname)));
            RegisteredActivity.this.getRequestParams().setPhone(ViewExtKt
                  .getTextString((EditText)RegisteredActivity.this._$_findCachedViewById(R.id.et_phone)));
            RegisteredActivity.this.getRequestParams().setCode(ViewExtKt
                  .getTextString((EditText)RegisteredActivity.this._$_findCachedViewById(R.id.et_code)));
            // an empty password stays empty, so that isNotEmpty asks for it (the hash of "" is not empty)
            String password = ViewExtKt.getTextString((EditText)RegisteredActivity.this._$_findCachedViewById(R.id.et_password));
            String confirmPassword = ViewExtKt.getTextString((EditText)RegisteredActivity.this._$_findCachedViewById(R.id.et_confirm_password));
            // A non-empty password is replaced by its MD5 hash before it is stored, so the params
            // hold no plain text; the confirmation is hashed the same way, so equal inputs give
            // equal hashes.
            RegisteredActivity.this.getRequestParams().setPassword(password.isEmpty() ? password : MD5.md5(password));
            RegisteredActivity.this.getRequestParams().setConfirmPassword(confirmPassword.isEmpty() ? confirmPassword : MD5.md5(confirmPassword));
            // When isNotEmpty returns false the tap ends here; the agreement box is checked only
            // after the fields pass.
            if(RegisteredActivity.this.getRequestParams().isNotEmpty()) {
               CheckBox agreeBox = (CheckBox)RegisteredActivity.this._$_findCachedViewById(R.id.checkbox_apply);
               Intrinsics.checkNotNullExpressionValue(agreeBox, "checkbox_apply");
               // An unchecked box shows a toast and stops before any network call.
               if(!agreeBox.isChecked()) {
                  RegisteredActivity.this.showToast("请先同意服务条款");
                  return;
               }

               RegisteredActivity.this.submitRegister();
            }

         }
      }));
      // tv_apply and user_agreement request the same agreement type, while privacy_policy requests
      // a different one.
      ViewExtKt.setTriggerClickListener((TextView)this._$_findCachedViewById(R.id.tv_apply),
            (Function1)(new Function1() {
         public Object invoke(Object arg) {
            this.invoke((TextView)arg);
            return Unit.INSTANCE;
         }

         public final void invoke(TextView it) {
            RegisteredActivity.this.showAgreement("用户协议");
         }
      }));
      ViewExtKt.setTriggerClickListener((TextView)this._$_findCachedViewById(R.id.user_agreement),
            (Function1)(new Function1() {
         public Object invoke(Object arg) {
            this.invoke((TextView)arg);
            return Unit.INSTANCE;
         }

         public final void invoke(TextView it) {
            RegisteredActivity.this.showAgreement("用户协议");
         }
      }));
      ViewExtKt.setTriggerClickListener((TextView)this._$_findCachedViewById(R.id.privacy_policy),
            (Function1)(new Function1() {
         public Object invoke(Object arg) {
            this.invoke((TextView)arg);
            return Unit.INSTANCE;
         }

         public final void invoke(TextView it) {
            RegisteredActivity.this.showAgreement("用户隐私协议");
         }
      }));
   }

   /**
    * Returns the one params object that the listeners fill; submitRegister sends this same
    * instance.
    */
   public final RegisteredParams getRequestParams() {
      return this.params;
   }

   /**
    * Shows the loading state, posts the params, and hides loading again in each of the three
    * outcomes: success, error code or failure.
    */
   public final void submitRegister() {
      this.showLoading();
      this.addSubscribe(ApiManger.getApiService().registerUser(this.params).compose(RxUtil.normalSchedulers())
            .subscribe(new ApiSuccessAction<ResultBase<Object>>((Context)this.mContext) {
         public void onSuccess(ResultBase<Object> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            RegisteredActivity.this.disMissLoading();
            // Success is decided by the exact message text from the server; any other message is
            // only shown, and the screen stays open for another try.
            if(Intrinsics.areEqual((Object)result.message, (Object)"注册成功")) {
               RegisteredActivity.this.showToast(result.message);
               // Closing this activity returns the user to the screen that started it.
               RegisteredActivity.this.finish();
            } else {
               RegisteredActivity.this.showToast(result.message);
            }

         }

         // Server-reported error with a code; only the message is shown.
         public void onError(int code, String message) {
            RegisteredActivity.this.showToast(message);
            RegisteredActivity.this.disMissLoading();
         }
      }, new ApiFailAction() {
         public void onFail(String message) {
            RegisteredActivity.this.disMissLoading();
            RegisteredActivity.this.showToast(message);
         }
      }));
   }

   /**
    * Fetches the agreement text for the given type and opens it as HTML in WebViewActivity,
    * passing the type along too; errors and failures only show a toast.
    */
   public final void showAgreement(final String type) {
      Intrinsics.checkNotNullParameter(type, "type");
      ApiManger.getApiService().getAgreement(type).compose(RxUtil.normalSchedulers())
            .subscribe(new ApiSuccessAction<ResultBase<WebView>>((Context)this.mContext) {
         public void onSuccess(ResultBase<WebView> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            WebViewActivity.Companion webViewStarter = WebViewActivity.Companion;
            Context context = RegisteredActivity.contextOf(RegisteredActivity.this);
            Intrinsics.checkNotNullExpressionValue(context, "mContext");
            // result.data must be non-null here, or the check throws before the web screen opens.
            Object data = result.data;
            Intrinsics.checkNotNullExpressionValue(data, "result.data");
            webViewStarter.startHtml(context, type, ((WebView)data).getContent());
         }

         public void onError(int code, String msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            CommonUtil.showToast(msg);
         }
      }, new ApiFailAction() {
         public void onFail(String msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            CommonUtil.showToast(msg);
         }
      });
   }

   /**
    * Requests an SMS code only for a non-empty number that StringUtil.isMobile accepts; otherwise
    * it shows a toast and makes no request.
    */
   public final void sendSmsCode(String loginName) {
      Intrinsics.checkNotNullParameter(loginName, "loginName");
      if(!TextUtils.isEmpty((CharSequence)loginName) && StringUtil.isMobile(loginName)) {
         this.showLoadingView(R.string.in_load);
         this.addSubscribe(ApiManger.getApiService().getSmsCode(loginName, "1").compose(RxUtil.normalSchedulers())
               .subscribe(new ApiSuccessAction<ResultBase<?>>((Context)this.mContext) {
            public void onSuccess(ResultBase<?> result) {
               Intrinsics.checkNotNullParameter(result, "result");
               RegisteredActivity.this.disMissLoadingView();
               RegisteredActivity.this.showToast(result.message);
               ((ValidCodeTextView)RegisteredActivity.this._$_findCachedViewById(R.id.tv_vcode)).start();
            }

            public void onError(int code, String msg) {
               Intrinsics.checkNotNullParameter(msg, "msg");
               RegisteredActivity.this.disMissLoadingView();
               RegisteredActivity.this.showToast(msg);
            }
         }, new ApiFailAction() {
            public void onFail(String msg) {
               Intrinsics.checkNotNullParameter(msg, "msg");
               RegisteredActivity.this.disMissLoadingView();
               RegisteredActivity.this.showToast(msg);
            }
         }));
      } else {
         this.showToast("请输入正确手机号码");
      }
   }

   /**
    * Looks up the view for an id with findViewById once and reuses it afterwards. A null result is
    * stored too, but because null reads as a miss, such ids are looked up again on every call.
    */
   public View _$_findCachedViewById(int viewId) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
      if(view == null) {
         view = this.findViewById(viewId);
         this._$_findViewCache.put(Integer.valueOf(viewId), view);
      }

      return view;
   }

   /**
    * Accessor for the lazily built date picker; the first call runs the initializer.
    */
   public final DatePicker getDatePicker() {
      return (DatePicker)this.datePickerLazy.getValue();
   }


   /**
    * The static accessors below let the anonymous listener classes reach this activity's members;
    * appOf and contextOf read fields inherited from BaseActivity.
    */
   public static final void dismissLoadingOf(RegisteredActivity activity) {
      activity.disMissLoading();
   }

   public static final DatePicker datePickerOf(RegisteredActivity activity) {
      return activity.getDatePicker();
   }

   public static final App appOf(RegisteredActivity activity) {
      return activity.app;
   }

   public static final Context contextOf(RegisteredActivity activity) {
      return activity.mContext;
   }

   public static final SelectAddressPicker addressPickerOf(RegisteredActivity activity) {
      return activity.addressPicker;
   }

   /**
    * Called from the UI-thread task once the province list is loaded; it replaces any earlier
    * picker.
    */
   public static final void assignAddressPicker(RegisteredActivity activity, SelectAddressPicker picker) {
      activity.addressPicker = picker;
   }


   public static final class Companion {

      /**
       * Starts this screen from the given context with a plain intent that carries no extras.
       */
      public final void start4(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intent intent = new Intent(context, RegisteredActivity.class);
         context.startActivity(intent);
      }

      public Companion() { }

      /**
       * Takes the Kotlin default-constructor marker and ignores it; the Companion field is built
       * through this constructor.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
