/*
 * Header view for an appointment list that shows the poster's avatar, nickname, VIP mark, age,
 * marital status, fund, place, time, sign-up conditions and applicant count, and offers actions
 * through a popup. setView stores the AppintmentDetails and works out whether the logged-in user
 * owns it. The popup handlers read that state, so setView must run before actionPop is tapped.
 * Complete, cancel and delete each confirm through a CommonDialog, then call the API with RxUtil
 * schedulers while a LoadingDialog is shown, and broadcast refreshes through EventNotifier.
 * Non-owners get a report dialog in place of delete.
 */
package com.elsavel.dorviren.widget.listhead;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.bean.AppintmentDetails;
import com.elsavel.dorviren.util.AppManager;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.EventNotifier;
import com.elsavel.dorviren.util.ImageUtil;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.ActionPopwindow;
import com.elsavel.dorviren.widget.CommonDialog;
import com.elsavel.dorviren.widget.LoadingDialog;
import com.elsavel.dorviren.widget.RoundImageView;
import com.elsavel.dorviren.widget.linkmandialog.ReportDialog;

/**
 * 约会列表 列表下约会的头部信息
 */
public class HeadAppointmentDetailsList extends LinearLayout {
    public static final int DEFAULT_BORDER_COLOR = Color.BLACK;
    public FrameLayout headPortrait;
    public RoundImageView headPortraitImage;
    public TextView nickname, tvAge, tvMarital, tvUserCity;
    public ImageView userTypeLogo;
    public FrameLayout layoutSendGift;
    public LinearLayout layout1;
    public RelativeLayout title, city;
    public RelativeLayout conditions;
    public RelativeLayout time;
    public ImageView imgTitle, imgCity, imgTime, imgConditions;
    public TextView tvMoney, tvPrice, tvCity, tvPlace, tvTime, tvAppointmentTime, tvConditions, tvSignConditions, tv, tvPeopleNum, tvLabel;
    public LoadingDialog loadingDialog;

    public ImageView actionPop;
    public App app;
    /**
     * True when the logged-in user's id equals the appointment's userId. It is set in setView and
     * passed to the popup, and it decides whether action3 deletes the appointment or opens a
     * report.
     */
    public boolean iszj;
    public ActionPopwindow popwindow;
    public ReportDialog reportDialog;
    public CommonDialog commonDialog;
    public TextView tvComplaints;
    /**
     * Null until setView runs, and read by every popup action and by the actionPop click to get
     * ids and status.
     */
    public AppintmentDetails details;
    /**
     * Kept because deleteAppointment casts it to Activity to finish the screen, so that path needs
     * the view to be built with an Activity context.
     */
    public Context context;

    public HeadAppointmentDetailsList(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public HeadAppointmentDetailsList(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public HeadAppointmentDetailsList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public HeadAppointmentDetailsList(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    private void initView() {

        // Inflated unattached so that the addView below attaches it with explicit MATCH_PARENT
        // params; inflating it attached as well would add it twice.
        View rootView = LayoutInflater.from(context).inflate(R.layout.head_appointment_list, this, false);
        headPortrait = (FrameLayout) rootView.findViewById(R.id.head_portrait);
        headPortraitImage = (RoundImageView) rootView.findViewById(R.id.head_portrait_image);
        nickname = (TextView) rootView.findViewById(R.id.nickname);
        userTypeLogo = (ImageView) rootView.findViewById(R.id.user_type_logo);
        tvAge = (TextView) rootView.findViewById(R.id.tv_age);
        tvMarital = (TextView) rootView.findViewById(R.id.tv_marital);
        tvUserCity = (TextView) rootView.findViewById(R.id.tv_user_city);
        layoutSendGift = (FrameLayout) rootView.findViewById(R.id.layout_send_gift);
        layout1 = (LinearLayout) rootView.findViewById(R.id.layout1);
        title = (RelativeLayout) rootView.findViewById(R.id.title);
        imgTitle = (ImageView) rootView.findViewById(R.id.img_title);
        tvMoney = (TextView) rootView.findViewById(R.id.tv_money);
        tvPrice = (TextView) rootView.findViewById(R.id.tv_price);
        city = (RelativeLayout) rootView.findViewById(R.id.city);
        imgCity = (ImageView) rootView.findViewById(R.id.img_city);
        tvCity = (TextView) rootView.findViewById(R.id.tv_city);
        tvPlace = (TextView) rootView.findViewById(R.id.tv_place);
        time = (RelativeLayout) rootView.findViewById(R.id.time);
        imgTime = (ImageView) rootView.findViewById(R.id.img_time);
        tvTime = (TextView) rootView.findViewById(R.id.tv_time);
        tvAppointmentTime = (TextView) rootView.findViewById(R.id.tv_appointment_time);
        conditions = (RelativeLayout) rootView.findViewById(R.id.conditions);
        imgConditions = (ImageView) rootView.findViewById(R.id.img_conditions);
        tvConditions = (TextView) rootView.findViewById(R.id.tv_conditions);
        tvSignConditions = (TextView) rootView.findViewById(R.id.tv_sign_conditions);
        tv = (TextView) rootView.findViewById(R.id.tv);
        tvPeopleNum = (TextView) rootView.findViewById(R.id.tv_people_num);
        tvLabel = (TextView) rootView.findViewById(R.id.tv_label);
        tvComplaints = (TextView) rootView.findViewById(R.id.bt_complaints);

        actionPop = (ImageView) rootView.findViewById(R.id.action_pop);
        loadingDialog = new LoadingDialog(context);

        addView(rootView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The cast requires the application class to be App; iszj later reads the current user's
        // id from it.
        app = (App) context.getApplicationContext();
        commonDialog = new CommonDialog(context);


        popwindow = new ActionPopwindow(context);
        reportDialog = new ReportDialog(context);
        // action1 completes the appointment after a prompt, action2 starts the cancel flow, which
        // first fetches the remaining cancel count, and action3 deletes for the owner or reports
        // for anyone else.
        popwindow.setOnClickListener(new ActionPopwindow.OnClickListener() {
            @Override
            public void action1Click() {
                commonDialog.showDialog(R.layout.dialog_pay)
                        .setText(R.id.bt_title, "提示")
                        .setText(R.id.tv_content, "是否确定交友完成，确认后会将交友基金转入对方账户")
                        .setOnDismissListener(R.id.bt_close)
                        .setOnClickListener(R.id.bt_queding, view -> {
                            commonDialog.dismiss();
                            // Uses the details from the latest setView call, so the prompt acts on
                            // whichever appointment is bound when confirm is tapped.
                            completionData(details.getAId());
                        });
            }

            @Override
            public void action2Click() {
                cancelAppointmentNum();
            }

            @Override
            public void action3Click() {
                if (iszj) {
                    commonDialog.showDialog(R.layout.dialog_pay)
                            .setText(R.id.bt_title, "提示")
                            .setText(R.id.tv_content, "确定删除交友？")
                            .setOnDismissListener(R.id.bt_close)
                            .setOnClickListener(R.id.bt_queding, view -> {
                                commonDialog.dismiss();
                                deleteAppointment(details.getAId());
                            });
                } else {
                    // The report is sent with type "1" plus the poster's user id and the
                    // appointment id.
                    reportDialog.show("1", details.getUserId(), details.getAId());
                }
            }
        });
        actionPop.setOnClickListener(view -> {
            // Status 8 or 9 passes true as the third argument and every other status passes false;
            // iszj is passed alongside to pick the popup's content.
            if (details.getStatus() == 8 || details.getStatus() == 9)
                popwindow.show(actionPop, iszj, true);
            else
                popwindow.show(actionPop, iszj, false);
        });
    }

    /**
     * 交友取消提示
     */
    public void cancelAppointmentNum() {
        // If the count request fails, the error message is shown, no prompt appears and no cancel
        // is sent.
        ApiManger.getApiService()
                .cancelAppointmentNum(App.getInstance().getUserInfo().getId())
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<Integer>>(context) {
                    @Override
                    public void onError(int code, String msg) {
                        CommonUtil.showToast(msg);
                    }

                    @Override
                    public void onSuccess(ResultBase<Integer> userCenterBean) {
                        // The remaining count comes from data, so a result of 2 reads
                        // "您还有2次取消交友的机会" before the limit note; a null count would print as
                        // "null".
                        commonDialog.showDialog(R.layout.dialog_pay)
                                .setText(R.id.bt_title, "提示")
                                .setText(R.id.tv_content, "您还有" + String.valueOf(userCenterBean.data) + "次取消交友的机会\n（超过3次将无法参与交友活动）")
                                .setOnDismissListener(R.id.bt_close)
                                .setOnClickListener(R.id.bt_queding, view -> {
                                    // The cancel request is sent before the prompt is dismissed
                                    // and uses the ids of the appointment bound at that moment.
                                    cancelTheAppointment(details.getAId(), details.getUserId());
                                    commonDialog.dismiss();

                                });
                    }
                }, new ApiFailAction() {
                });
    }

    /**
     * 取消约会
     *
     * @param aId    约会id
     * @param userId 用户id
     */
    public void cancelTheAppointment(String aId, String userId) {
        // The loading dialog is shown before the request and dismissed in each of the three
        // outcomes (server error, success and transport failure), so no path leaves it on screen.
        loadingDialog.show();
        ApiManger.getApiService().cancelTheAppointment(aId, userId)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<Boolean>>(context) {
                    @Override
                    public void onError(int code, String msg) {
                        CommonUtil.showToast(msg);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(ResultBase<Boolean> bean) {
                        loadingDialog.dismiss();
                        CommonUtil.showToast("交友已取消");
                        // The three notifications refresh the public list, the user's own list and
                        // the details view so they all show the cancellation.
                        EventNotifier.getInstance().updateAppointmentList();
                        EventNotifier.getInstance().updateMyAppointmentList();
                        EventNotifier.getInstance().updateAppointmentDetails();
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        CommonUtil.showToast(msg);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 约会完成
     *
     * @param aId 约会id
     */
    public void completionData(String aId) {
        // Same loading and notify pattern as cancelTheAppointment, but on success the dialog is
        // dismissed only after the three refresh notifications are sent.
        loadingDialog.show();
        ApiManger.getApiService()
                .appointmenttoComplete(aId)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<Boolean>>(context) {
                    @Override
                    public void onError(int code, String msg) {
                        CommonUtil.showToast(msg);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(ResultBase<Boolean> bean) {
                        CommonUtil.showToast("交友已完成");
                        EventNotifier.getInstance().updateAppointmentList();
                        EventNotifier.getInstance().updateMyAppointmentList();
                        EventNotifier.getInstance().updateAppointmentDetails();
                        loadingDialog.dismiss();
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        CommonUtil.showToast(msg);
                        loadingDialog.dismiss();
                    }
                });
    }

    //删除约会
    public void deleteAppointment(String aId) {
        // Only the owner reaches this path, because action3 sends non-owners to the report dialog.
        loadingDialog.show();
        ApiManger.getApiService()
                .deleteAppointment(aId)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<Boolean>>(context) {
                    @Override
                    public void onError(int code, String msg) {
                        CommonUtil.showToast(msg);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(ResultBase<Boolean> bean) {
                        CommonUtil.showToast("交友已删除");
                        // Finishes the hosting Activity through AppManager, which needs context to
                        // be an Activity or the cast throws. Only the two list refreshes follow
                        // and no details refresh is sent.
                        AppManager.getAppManager().finishActivity((Activity) context);
                        EventNotifier.getInstance().updateAppointmentList();
                        EventNotifier.getInstance().updateMyAppointmentList();
                        loadingDialog.dismiss();
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        CommonUtil.showToast(msg);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Must run before any popup action, since those read details and iszj; calling it again
     * rebinds every field to the new appointment.
     */
    public void setView(AppintmentDetails details) {
        this.details = details;

        ImageUtil.loadImage(context, headPortraitImage, details.getHeadPortrait());
        nickname.setText(details.getNickName());
        // userType "1" shows the VIP icon and anything else clears it with resource 0; equals is
        // called on getUserType(), so it must not be null.
        if (details.getUserType().equals("1")) {
            userTypeLogo.setImageResource(R.drawable.icon_mov_vip);
        } else {
            userTypeLogo.setImageResource(0);
        }
        // Appends the age unit, so an age of 25 shows as "25岁".
        tvAge.setText(details.getAge() + "岁");
        // An empty or missing marriage value shows "未知" so the field is never left blank.
        if (CommonUtil.isNotEmpty(details.getMarriage())) {
            tvMarital.setText(details.getMarriage());
        } else {
            tvMarital.setText("未知");
        }

        tvPrice.setText(details.getAppointmentFund());

        // The two city values are joined with no separator between them.
        tvPlace.setText(details.getConditionsCity() + details.getCity());
        tvAppointmentTime.setText(details.getData());
        tvSignConditions.setText(details.getSignConditions());
        // Concatenating with "" turns the count into a String, so a numeric count is shown as text
        // and not taken as a string resource id by setText.
        tvPeopleNum.setText(details.getApplyNum() + "");
        // Computed after the fields are bound, from the current user's id in App, and read later
        // by actionPop and action3.
        iszj = app.getUserInfo().getId().equals(details.getUserId());

    }
}
