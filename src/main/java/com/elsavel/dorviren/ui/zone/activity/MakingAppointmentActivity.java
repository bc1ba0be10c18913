/*
 * Runs a form for publishing an appointment, where each widget listener writes its piece straight
 * into the shared AppointmentParams held in params. Pickers fill it in several ways: the time
 * comes from a DateTimeSelector, the subject from the theme grid, and the share flag from a
 * switch. Gender and age come back from ListDialog through confirm or selectValue, keyed by type 1
 * or 2, and the city comes back from SelectItemActivity through onActivityResult. The send button
 * copies place and price, checks params.isNotEmpty(), clamps the price and requires the terms box.
 * It then asks for confirmation in a CommonDialog before publishAppointment posts params. initView
 * must run after setContentView, because every view is found by id through _$_findCachedViewById.
 */
package com.elsavel.dorviren.ui.zone.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.show.square.ThemeAdapter;
import app.util3.ViewExtKt;

import cn.addapp.pickers.picker.DateTimePicker;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.bean.AppointmentTheme;
import com.elsavel.dorviren.model.bean.DictParam;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.model.bean.WebView;
import com.elsavel.dorviren.model.params.AppointmentParams;
import com.elsavel.dorviren.ui.WebViewActivity;
import com.elsavel.dorviren.ui.user.activity.SelectItemActivity;
import com.elsavel.dorviren.ui.user.activity.VipRechargeActivity;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.Constant;
import com.elsavel.dorviren.util.EventNotifier;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.CommonDialog;
import com.elsavel.dorviren.widget.TopBar;
import com.elsavel.dorviren.widget.linkmandialog.ListDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import timepicker.DateTimeSelector;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class MakingAppointmentActivity extends BaseActivity implements ListDialog.OnActionClickListener {

    /**
     * Maps view ids to the views found for them, and is created on first lookup; an id whose
     * lookup gave null is looked up again on each call, because get returns null for it.
     */
    public HashMap _$_findViewCache;
    /**
     * The dialog is built on the first getListDialog call rather than at field init, so mContext
     * is read only at that point.
     */
    public final Lazy<ListDialog> listDialog$delegate = LazyKt.lazy(new Function0<ListDialog>() {
        @Override
        public final ListDialog invoke() {
            return new ListDialog(MakingAppointmentActivity.this.mContext);
        }
    });
    /**
     * The two gender choices shown by the single-field list dialog; selectValue copies the chosen
     * entry's getName() into the sex field.
     */
    public final ArrayList<DictParam> genderList = CollectionsKt.arrayListOf(new DictParam[]{new DictParam("", "男", "Y"), new DictParam("", "女", "N")});
    /**
     * The one request object that every listener mutates and publishAppointment sends; it is not
     * cleared after a publish.
     */
    public AppointmentParams params = new AppointmentParams();
    /**
     * Five fixed subjects, with only the first marked true; initView writes that same first string
     * into params as the default subject, so the form and the request agree before any tap.
     */
    public final Lazy<ThemeAdapter> themeAdapter$delegate = LazyKt.lazy(new Function0<ThemeAdapter>() {
        @Override
        public final ThemeAdapter invoke() {
            return new ThemeAdapter(MakingAppointmentActivity.this.mContext, R.layout.item_appointment_theme,
                    CollectionsKt.arrayListOf(new AppointmentTheme[]{new AppointmentTheme("逛街", true),
                            new AppointmentTheme("聚餐", false), new AppointmentTheme("看电影", false),
                            new AppointmentTheme("唱歌", false), new AppointmentTheme("健身", false)}));
        }
    });
    public final Lazy<CommonDialog> commonDialog$delegate = LazyKt.lazy(new Function0<CommonDialog>() {
        @Override
        public final CommonDialog invoke() {
            return new CommonDialog(MakingAppointmentActivity.this.mContext);
        }
    });
    /**
     * The picker is created with this activity on first use; initDateRange sets its bounds and
     * initView sets its pick listener.
     */
    public final Lazy<DateTimePicker> dateTimePicker$delegate = LazyKt.lazy(new Function0<DateTimePicker>() {
        @Override
        public final DateTimePicker invoke() {
            return new DateTimePicker(MakingAppointmentActivity.this, 3);
        }
    });
    /**
     * Gives callers a static entry point that opens this screen.
     */
    public static final MakingAppointmentActivity.Companion Companion = new MakingAppointmentActivity.Companion();

    public final ThemeAdapter getThemeAdapter() {
        return (ThemeAdapter)this.themeAdapter$delegate.getValue();
    }

    public final CommonDialog getCommonDialog() {
        Lazy<CommonDialog> delegate = this.commonDialog$delegate;
        return (CommonDialog)delegate.getValue();
    }

    public final DateTimePicker getDateTimePicker() {
        Lazy<DateTimePicker> delegate = this.dateTimePicker$delegate;
        return (DateTimePicker)delegate.getValue();
    }

    public final ListDialog getListDialog() {
        Lazy<ListDialog> delegate = this.listDialog$delegate;
        return (ListDialog)delegate.getValue();
    }

    public final ArrayList<DictParam> getGenderList() {
        return this.genderList;
    }

    /**
     * Returns the live params object, so the anonymous listeners below change the request that
     * will be sent.
     */
    public final AppointmentParams getRequestParams() {
        return this.params;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, whose view lookups depend on it.
        this.setContentView(R.layout.activity_making_appointment);
        this.setGradientStatus();
        this.initView();
    }

    // Limits the picker to the rest of the current year, starting two hours from now on today.
    public final void initDateRange() {
        Calendar calendar = Calendar.getInstance();
        // MONTH is zero-based.
        int year = calendar.get(Calendar.YEAR);
        // These values are captured as finals so the wheel listener can compare later wheel
        // positions against today.
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        final int hour = calendar.get(Calendar.HOUR_OF_DAY);
        final int minute = calendar.get(Calendar.MINUTE);
        // The picker takes 1-based months, so MONTH gets + 1 (zero-based 4 becomes 5).
        this.getDateTimePicker().setDateRangeStart(year, month + 1, day);
        // On today's date the earliest selectable time is two hours ahead; at 14:20 the start is
        // 16:20.
        this.getDateTimePicker().setTimeRangeStart(hour + 2, minute);
        this.getDateTimePicker().setOnWheelListener(new DateTimePicker.OnWheelListener() {
            @Override
            public void onMonthWheeled(int index, String value) {
                // Moving the month wheel off the current month (or receiving a null value) lifts
                // the two-hour limit by opening the day from 0:01.
                if (value == null || Integer.parseInt(value) != month + 1) {
                    MakingAppointmentActivity.this.getDateTimePicker().setTimeRangeStart(0, 1);
                }
            }

            @Override
            public void onDayWheeled(int index, String value) {
                // The limit is applied again whenever the day wheel shows today's day-of-month
                // number, and is lifted for every other day.
                if (value != null && Integer.parseInt(value) == day) {
                    MakingAppointmentActivity.this.getDateTimePicker().setTimeRangeStart(hour + 2, minute);
                } else {
                    MakingAppointmentActivity.this.getDateTimePicker().setTimeRangeStart(0, 1);
                }
            }

            @Override
            public void onHourWheeled(int index, String value) {}

            @Override
            public void onMinuteWheeled(int index, String value) {}

            @Override
            public void onYearWheeled(int index, String value) {}
        });
        // The end is fixed at the last day of the current year, so nothing later can be picked.
        this.getDateTimePicker().setDateRangeEnd(year, 12, 31);
    }

    // Rounds up to the next multiple of ten.
    public final int roundUpToTen(int value) {
        // Example: 2013 % 10 = 3, so 2013 + 7 = 2020; 2020 has remainder 0 and is returned
        // unchanged. Callers here only pass values already known to be at least 2000.
        int remainder = value % 10;
        return remainder != 0 ? value + (10 - remainder) : value;
    }

    /**
     * Fetches the agreement text for type and, on success, opens it in WebViewActivity with type
     * as the title; onError shows the server message and a network failure is ignored.
     */
    public final void showAgreement(final String type) {
        ApiManger.getApiService().getAgreement(type).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<WebView>>(this.mContext) {
            @Override
            public void onSuccess(ResultBase<WebView> result) {
                // A null or non-WebView payload means nothing is configured for this type, so a
                // toast is shown instead of an empty page.
                if (result.data instanceof WebView) {
                    WebViewActivity.Companion.startHtml(MakingAppointmentActivity.this.mContext, type, ((WebView)result.data).getContent());
                } else {
                    CommonUtil.showToast("后台系统未配置");
                }

            }

            @Override
            public void onError(int code, String msg) {
                CommonUtil.showToast(msg);
            }
        }, new EmptyFailAction());
    }

    public final void initView() {
        AppointmentParams appointmentParams = this.params;
        App app = this.app;
        UserInfo user = app.getUserInfo();
        // The app is expected to hold the logged-in user's info here; the request is tagged with
        // that user's id.
        appointmentParams.setUserId(user.getId());
        // Matches the theme adapter's preselected first item, so publishing without tapping a
        // theme still sends a subject.
        this.params.setSubject("逛街");
        ((TopBar)this._$_findCachedViewById(R.id.topbar)).setTopBarClickListener(this);
        // Choices made in the list dialog come back to confirm and selectValue on this activity.
        this.getListDialog().setOnActionClickListener(this);
        RecyclerView list = (RecyclerView)this._$_findCachedViewById(R.id.list);
        // Lays the theme chips out three per row.
        list.setLayoutManager(new GridLayoutManager(this.mContext, 3));
        list = (RecyclerView)this._$_findCachedViewById(R.id.list);
        list.setAdapter(this.getThemeAdapter());
        this.getThemeAdapter().setSelectable(false);
        this.initDateRange();
        TextView textView = (TextView)this._$_findCachedViewById(R.id.select_time);
        // Tapping the time field opens a fresh DateTimeSelector each time, with bounds computed
        // from the current clock.
        ViewExtKt.setTriggerClickListener(textView, new Function1() {
            @Override
            public Object invoke(Object view) {
                this.invoke((TextView)view);
                return Unit.INSTANCE;
            }

            public final void invoke(TextView it) {
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                // Calendar.add carries overflow into larger fields, so at 22:55 adding 2 h 10 min
                // gives 01:05 on the next day.
                calendar.add(Calendar.HOUR_OF_DAY, 2);
                calendar.add(Calendar.MINUTE, 10);
                // The start string is built without zero padding, so 9:05 on the 3rd of month 7 is
                // written as "…-7-3 9:5".
                String startDate = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH) + " " + calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE);
                // The three days are added to the already advanced start, and only the resulting
                // year and month are used for the end. The end day is always written as 31 at
                // 23:59, so from the 29th the end can fall in the next month.
                calendar.add(Calendar.DAY_OF_MONTH, 3);
                String endDate = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-31 23:59";
                (new DateTimeSelector(MakingAppointmentActivity.this, new DateTimeSelector.OnDateSelectedListener() {
                    @Override
                    public final void onDateSelected(String dateTime) {
                        // The selector's string is stored verbatim as the request time and echoed
                        // into the field.
                        MakingAppointmentActivity.this.getRequestParams().setDateTime(dateTime);
                        TextView timeView = (TextView)MakingAppointmentActivity.this._$_findCachedViewById(R.id.select_time);
                        timeView.setText(MakingAppointmentActivity.this.getRequestParams().getDateTime());
                    }
                }, startDate, endDate)).show();
            }
        });
        textView = (TextView)this._$_findCachedViewById(R.id.select_gender);
        ViewExtKt.setTriggerClickListener(textView, new Function1() {
            @Override
            public Object invoke(Object view) {
                this.invoke((TextView)view);
                return Unit.INSTANCE;
            }

            public final void invoke(TextView it) {
                MakingAppointmentActivity.this.getListDialog().setDialogTitle("", 8);
                // Type 1 routes the chosen gender back to the case 1 branches of confirm and
                // selectValue.
                MakingAppointmentActivity.this.getListDialog().showDialog(MakingAppointmentActivity.this.getGenderList(), 1, true);
            }
        });
        textView = (TextView)this._$_findCachedViewById(R.id.select_age);
        ViewExtKt.setTriggerClickListener(textView, new Function1() {
            @Override
            public Object invoke(Object view) {
                this.invoke((TextView)view);
                return Unit.INSTANCE;
            }

            public final void invoke(TextView it) {
                MakingAppointmentActivity.this.getListDialog().setDialogTitle("年龄(多选)", 0);
                // Type 2 routes the chosen ages to the case 2 branches; the title marks this list
                // as multi-select.
                MakingAppointmentActivity.this.getListDialog().showDialog(Constant.INSTANCE.getAgeList(), 2, false);
            }
        });
        textView = (TextView)this._$_findCachedViewById(R.id.select_city);
        ViewExtKt.setTriggerClickListener(textView, new Function1() {
            @Override
            public Object invoke(Object view) {
                this.invoke((TextView)view);
                return Unit.INSTANCE;
            }

            public final void invoke(TextView it) {
                Context context = MakingAppointmentActivity.this.mContext;
                // The chosen city comes back through onActivityResult, which only accepts result
                // code 201.
                SelectItemActivity.Companion.start(context, 1, false);
            }
        });
        // The price is at least 2000 and rounded up to a multiple of ten.
        ((EditText)this._$_findCachedViewById(R.id.et_price)).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View v, boolean hasFocus) {
                // The check runs on both gaining and losing focus, and is skipped while the field
                // is empty. Example: 1500 becomes "2000" and 2013 becomes "2020".
                if (CommonUtil.isNotEmpty(ViewExtKt.getTextString((EditText)MakingAppointmentActivity.this._$_findCachedViewById(R.id.et_price)))) {
                    if (Integer.parseInt(ViewExtKt.getTextString((EditText)MakingAppointmentActivity.this._$_findCachedViewById(R.id.et_price))) < 2000) {
                        ((EditText)MakingAppointmentActivity.this._$_findCachedViewById(R.id.et_price)).setText("2000");
                    } else {
                        ((EditText)MakingAppointmentActivity.this._$_findCachedViewById(R.id.et_price)).setText(String.valueOf(MakingAppointmentActivity.this.roundUpToTen(Integer.parseInt(ViewExtKt.getTextString((EditText)MakingAppointmentActivity.this._$_findCachedViewById(R.id.et_price))))));
                    }
                }

            }
        });
        // Each theme tap replaces the subject in params with the tapped string.
        this.getThemeAdapter().setCallback(new Function1() {
            @Override
            public Object invoke(Object subject) {
                this.applySubject((String)subject);
                return Unit.INSTANCE;
            }

            public final void applySubject(String it) {
                MakingAppointmentActivity.this.getRequestParams().setSubject(it);
            }
        });
        ((Switch)this._$_findCachedViewById(R.id.share_status)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton cb, boolean isChecked) {
                if (isChecked) {
                    // The switch maps to "Y" or "N"; params keeps its own default for this field
                    // until the switch is first toggled.
                    MakingAppointmentActivity.this.getRequestParams().setIsShare("Y");
                } else {
                    MakingAppointmentActivity.this.getRequestParams().setIsShare("N");
                }

            }
        });
        Button sendButton = (Button)this._$_findCachedViewById(R.id.bt_send);
        ViewExtKt.setTriggerClickListener(sendButton, new Function1() {
            @Override
            public Object invoke(Object button) {
                this.invoke((Button)button);
                return Unit.INSTANCE;
            }

            public final void invoke(Button it) {
                // Place and price are read at tap time, because neither field writes into params
                // as it changes.
                MakingAppointmentActivity.this.getRequestParams().setAddress(ViewExtKt.getTextString((EditText)MakingAppointmentActivity.this._$_findCachedViewById(R.id.et_place)));
                MakingAppointmentActivity.this.getRequestParams().setDateMoney(ViewExtKt.getTextString((EditText)MakingAppointmentActivity.this._$_findCachedViewById(R.id.et_price)));
                // Nothing further happens unless params.isNotEmpty() returns true; the price is
                // then clamped again here, because a tap on send can arrive while the price field
                // still has focus, before its focus listener runs.
                if (MakingAppointmentActivity.this.getRequestParams().isNotEmpty()) {
                    if (Integer.parseInt(ViewExtKt.getTextString((EditText)MakingAppointmentActivity.this._$_findCachedViewById(R.id.et_price))) < 2000) {
                        ((EditText)MakingAppointmentActivity.this._$_findCachedViewById(R.id.et_price)).setText("2000");
                    } else {
                        ((EditText)MakingAppointmentActivity.this._$_findCachedViewById(R.id.et_price)).setText(String.valueOf(MakingAppointmentActivity.this.roundUpToTen(Integer.parseInt(ViewExtKt.getTextString((EditText)MakingAppointmentActivity.this._$_findCachedViewById(R.id.et_price))))));
                    }

                    // The price is re-read after clamping so the request carries the displayed
                    // value; for example, a typed 2013 is first stored as "2013" and then replaced
                    // with "2020".
                    MakingAppointmentActivity.this.getRequestParams().setDateMoney(ViewExtKt.getTextString((EditText)MakingAppointmentActivity.this._$_findCachedViewById(R.id.et_price)));
                    CheckBox applyBox = (CheckBox)MakingAppointmentActivity.this._$_findCachedViewById(R.id.checkbox_apply);
                    // Without the terms box checked, only a toast is shown and nothing is sent.
                    if (applyBox.isChecked()) {
                        // The confirmation dialog names the amount that will be frozen. Its close
                        // button only dismisses it, and its pay button dismisses it and then
                        // publishes.
                        MakingAppointmentActivity.this.getCommonDialog().showDialog(com.elsavel.dorviren.R.layout.dialog_pay).setText(com.elsavel.dorviren.R.id.text_title, "是否发布？").setText(com.elsavel.dorviren.R.id.text_tip, "发布交友后，将会冻结您" + ViewExtKt.getTextString((EditText)MakingAppointmentActivity.this._$_findCachedViewById(R.id.et_price)) + "礼物作为交友基金！").setOnDismissListener(com.elsavel.dorviren.R.id.bt_close).setOnClickListener(com.elsavel.dorviren.R.id.bt_pay, new View.OnClickListener() {
                            @Override
                            public final void onClick(View it) {
                                MakingAppointmentActivity.this.getCommonDialog().dismiss();
                                MakingAppointmentActivity.this.publishAppointment();
                            }
                        });
                    } else {
                        MakingAppointmentActivity.this.showToast("请先同意服务条款");
                    }

                }

            }
        });
        textView = (TextView)this._$_findCachedViewById(R.id.tv_apply);
        ViewExtKt.setTriggerClickListener(textView, new Function1() {
            @Override
            public Object invoke(Object view) {
                this.invoke((TextView)view);
                return Unit.INSTANCE;
            }

            public final void invoke(TextView it) {
                MakingAppointmentActivity.this.showAgreement("交友规则");
            }
        });
        this.getDateTimePicker().setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                MakingAppointmentActivity.this.getRequestParams().setDateTime(year + "-" + month + "-" + day + " " + hour + ":" + minute);
                TextView timeView = (TextView)MakingAppointmentActivity.this._$_findCachedViewById(R.id.select_time);
                timeView.setText(MakingAppointmentActivity.this.getRequestParams().getDateTime());
            }
        });
    }

    /**
     * Posts params as they stand. On success it refreshes the appointment and square lists and
     * shows a dialog whose button closes this screen; the loading indicator is cleared on every
     * outcome.
     */
    public final void publishAppointment() {
        // Hidden again in onSuccess, onError and onFail below.
        this.showLoading();
        ApiManger.getApiService().releaseAppointment(this.params).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<Boolean>>(this.mContext) {
            @Override
            public void onSuccess(ResultBase<Boolean> result) {
                MakingAppointmentActivity.this.disMissLoading();
                // Listeners elsewhere are told to reload their appointment list so the new entry
                // appears.
                EventNotifier.getInstance().updateAppointmentList();
                MakingAppointmentActivity.this.getCommonDialog().showDialog(com.elsavel.dorviren.R.layout.dialog_pay).setText(com.elsavel.dorviren.R.id.text_title, "提示").setText(com.elsavel.dorviren.R.id.text_tip, "发布成功，祝您找到合适的交友伙伴！").setOnDismissListener(com.elsavel.dorviren.R.id.bt_close).setOnClickListener(com.elsavel.dorviren.R.id.bt_pay, new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // The success dialog's button ends this screen rather than only dismissing
                        // the dialog.
                        MakingAppointmentActivity.this.finish();
                    }
                });
                EventNotifier.getInstance().updateSquareList();
            }

            @Override
            public void onError(int code, String msg) {
                // Code 300: the balance is too low to publish.
                if (code == 300) {
                    MakingAppointmentActivity.this.getCommonDialog().showDialog(com.elsavel.dorviren.R.layout.dialog_pay).setText(com.elsavel.dorviren.R.id.text_title, "发布失败").setText(com.elsavel.dorviren.R.id.text_tip, "当前余额不足，无法发布,是否前往充值").setOnDismissListener(com.elsavel.dorviren.R.id.bt_close).setOnClickListener(com.elsavel.dorviren.R.id.bt_pay, new View.OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                            MakingAppointmentActivity.this.getCommonDialog().dismiss();
                            // Takes the user to recharge and leaves this form open, so the user
                            // can return and send again.
                            VipRechargeActivity.starter.start(MakingAppointmentActivity.this.mContext);
                        }
                    });
                } else {
                    // Any other error code is shown to the user as the server's message.
                    MakingAppointmentActivity.this.showToast(msg);
                }

                // Loading is hidden after either branch, so a failed publish does not leave the
                // spinner up.
                MakingAppointmentActivity.this.disMissLoading();
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String msg) {
                // A network-level failure shows nothing and only clears the loading indicator.
                MakingAppointmentActivity.this.disMissLoading();
            }
        });
    }

    @Override
    public void confirm(int type, List<String> list, List<String> params) {
        switch(type) {
            case 1:
                TextView view = (TextView)this._$_findCachedViewById(R.id.select_gender);
                // Example: labels ["18-25", "26-30"] are shown as "18-25,26-30".
                view.setText(list != null ? CollectionsKt.joinToString(list, ",", "", "", -1, "...", null) : null);
                this.params.setSex(params != null ? CollectionsKt.joinToString(params, ",", "", "", -1, "...", null) : null);
                break;
            case 2:
                view = (TextView)this._$_findCachedViewById(R.id.select_age);
                view.setText(list != null ? CollectionsKt.joinToString(list, ",", "", "", -1, "...", null) : null);
                this.params.setAgeType(params != null ? CollectionsKt.joinToString(params, ",", "", "", -1, "...", null) : null);
                break;
            default:
        }

    }

    @Override
    public void selectValue(int type, DictParam dp) {
        switch(type) {
            case 1:
                TextView view = (TextView)this._$_findCachedViewById(R.id.select_gender);
                view.setText(dp != null ? dp.getName() : null);
                this.params.setSex(dp != null ? dp.getName() : null);
                break;
            case 2:
                view = (TextView)this._$_findCachedViewById(R.id.select_age);
                view.setText(dp != null ? dp.getName() : null);
                this.params.setAgeType(dp != null ? dp.getOid() : null);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 201 is handled, which is the city pick from SelectItemActivity.
        if (resultCode == 201) {
            TextView cityView = (TextView)this._$_findCachedViewById(R.id.select_city);
            String name;
            // A missing intent or missing "name" extra shows an empty string, while the request
            // city is set to null in that case.
            if (data == null || (name = data.getStringExtra("name")) == null) {
                name = "";
            }

            cityView.setText(name);
            this.params.setCity(data != null ? data.getStringExtra("name") : null);
        }

    }

    /**
     * Returns the cached view for id, calling findViewById only on a miss, so repeated lookups in
     * listeners avoid walking the view tree.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    public static final class Companion {
        /**
         * Starts this screen with no extras; each launch begins with a new params and the default
         * subject.
         */
        public final void start(Context context) {
            context.startActivity(new Intent(context, MakingAppointmentActivity.class));
        }
    }
}
