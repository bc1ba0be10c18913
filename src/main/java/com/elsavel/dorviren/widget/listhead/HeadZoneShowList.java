/*
 * A header view that inflates the head_zone_list layout and attaches it as a child filling this
 * LinearLayout. Clicks on its entries open other activities, show a fixed toast, or start a chain
 * of two network checks. The chain runs checkRelName first and calls checkEligibility only when
 * the certification status allows it, with every outcome shown in the one shared CommonDialog.
 * setNoNum must be called by the owner to store the LabaodianMessage that one click passes on, and
 * to refresh two badge counters from App values.
 */
package com.elsavel.dorviren.widget.listhead;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ResultBaseAction;
import com.elsavel.dorviren.model.bean.Certification;
import com.elsavel.dorviren.model.bean.LabaodianMessage;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.CooperationToJoinActivity;
import com.elsavel.dorviren.ui.user.activity.MyUserInfoActivity;
import com.elsavel.dorviren.ui.user.activity.RealNameCertificationActivity;
import com.elsavel.dorviren.ui.zone.activity.HappinessMallActivity;
import com.elsavel.dorviren.ui.zone.activity.GardaZoActivity;
import com.elsavel.dorviren.ui.zone.activity.MatchmakerStatusActivity;
import com.elsavel.dorviren.ui.zone.activity.NewCityMetActivity;
import com.elsavel.dorviren.ui.zone.activity.RedPussyActivity;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.LogX;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.CommonDialog;

/**
 * 该界面的标头
 */
public class HeadZoneShowList extends LinearLayout {

    public static final String TAG = "HeadZoneShowList";
    public TextView dateMessageNum;
    public TextView bookMessageNum;

    /**
     * Stays null until setNoNum is called, so a click on love_book_layout before then passes null
     * to GardaZoActivity.
     */
    public LabaodianMessage labaodianMessage;

    public FrameLayout fl_live;
    public FrameLayout love_book_layout;
    public FrameLayout city_met_layout;
    public FrameLayout my_live;
    public FrameLayout happiness_mall;

    public final static int DEFAULT_BORDER_COLOR = Color.BLACK;
    public FrameLayout cooperationToJoin;
    /**
     * The context given to the constructor is what every activity launch and the CommonDialog use;
     * only layout inflation uses getContext().
     */
    public Context context;
    public RelativeLayout rlLoveMentor;
    public RelativeLayout rlGoldMedalMatchmaker;
    public RelativeLayout rlSilverMedalMatchmaker;
    public RelativeLayout rlBronzeMatchmaker;
    public RelativeLayout rlIWantToBeAMatchmaker;

    /**
     * Every constructor stores the context before calling initView, because initView's click
     * handlers and dialog read that field.
     */
    public HeadZoneShowList(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public HeadZoneShowList(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public HeadZoneShowList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public HeadZoneShowList(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    /**
     * Built at the end of initView and reused by every dialog branch in both network callbacks, so
     * only one dialog instance exists per header.
     */
    public CommonDialog commonDialog;

    /**
     * 查询当前用户是否有资格申请成为红娘
     */
    private void checkEligibility() {
        // Sends the current user's id, so App user info must already be loaded when the
        // eligibility click fires.
        ApiManger.getApiService().queryMatchmakerEligibility(App.getInstance().getUserInfo().getId()).compose(RxUtil.normalSchedulers())
                .subscribe(new ResultBaseAction<Boolean>() {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // Compares the error text with one fixed string; a match gets a confirm dialog
                // whose second button opens RealNameCertificationActivity, and any other error
                // text is shown unchanged in a dialog whose second button only dismisses it.
                if (msg.equals("\u60a8\u672a\u5b9e\u540d\u8ba4\u8bc1\uff0c\u65e0\u6cd5\u7533\u8bf7\u6210\u4e3a\u7ea2\u5a18\uff01")) {
                    commonDialog.showDialog(R.layout.dialog_confirm)
                            .setText(R.id.dialog_title,
                            "\u60a8\u672a\u5b9e\u540d\u8ba4\u8bc1\uff0c\u65e0\u6cd5\u7533\u8bf7\u6210\u4e3a\u7ea2\u5a18\uff01\u662f\u5426\u53bb\u5b9e\u540d\u8ba4\u8bc1\uff1f")
                            .setOnDismissListener(R.id.dialog_bt_close).setOnClickListener(R.id.dialog_bt2, view -> {
                        commonDialog.dismiss();
                        RealNameCertificationActivity.launcher.start(context);
                    });
                } else {
                    commonDialog.showDialog(R.layout.dialog_confirm).setText(R.id.dialog_title, msg)
                            .setOnDismissListener(R.id.dialog_bt_close)
                            .setOnClickListener(R.id.dialog_bt2, view -> commonDialog.dismiss());
                }
            }

            @Override
            public void onSuccess(Boolean result, String msg) {
                LogX.d("HeadZoneShowList", "onSuccess() called with: result = [" + result + "], msg = [" + msg + "]");
                // A true result opens MatchmakerStatusActivity directly; a false result is checked
                // against a fixed string that differs from the one in onError, and a match routes
                // the second button to MyUserInfoActivity.
                if (result) {
                    MatchmakerStatusActivity.start((Context) context);
                } else if (msg.equals("\u60a8\u672a\u5b9e\u540d\u8ba4\u8bc1\uff0c\u65e0\u6cd5\u7533\u8bf7\u6210\u4e3a\u7ea2\u5a18")) {
                    commonDialog.showDialog(R.layout.dialog_confirm)
                            .setText(R.id.dialog_title,
                            "\u60a8\u672a\u5b9e\u540d\u8ba4\u8bc1\uff0c\u65e0\u6cd5\u7533\u8bf7\u6210\u4e3a\u7ea2\u5a18\uff01\u662f\u5426\u53bb\u5b9e\u540d\u8ba4\u8bc1\uff1f")
                            .setOnDismissListener(R.id.dialog_bt_close).setOnClickListener(R.id.dialog_bt2, view -> {
                        commonDialog.dismiss();
                        MyUserInfoActivity.navigator.start(context);
                    });
                } else {
                    // Fallback for a false result with any other message: the server text is shown
                    // and the second button just closes the dialog.
                    commonDialog.showDialog(R.layout.dialog_confirm).setText(R.id.dialog_title, msg)
                            .setOnDismissListener(R.id.dialog_bt_close)
                            .setOnClickListener(R.id.dialog_bt2, view -> commonDialog.dismiss());
                }
            }
        }, new ApiFailAction() {
            // Transport-level failures only show a toast; no dialog opens and the chain stops.
            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                CommonUtil.showToast(msg);
            }
        });
    }

    /**
     * 先检查实名认证状态，通过后再检查红娘申请资格
     */
    private void checkRelName() {
        // First step of the chain started by rlIWantToBeAMatchmaker; queries the certification
        // status for the current user with the fixed argument "1".
        ApiManger.getApiService().getCertificationStatus(App.getInstance().getUserInfo().getId(), "1").compose(RxUtil.normalSchedulers())
                .subscribe(new ResultBaseAction<Certification>() {
            @Override
            public void onError(int code, String msg) {
                // Server errors here only reach the base handler, so no dialog appears and
                // checkEligibility is not called.
                super.onError(code, msg);
            }

            @Override
            public void onSuccess(Certification certification, String msg) {
                // A null result fails instanceof and falls to the else branch, which proceeds
                // straight to checkEligibility.
                if (certification instanceof Certification) {
                    // Status "-1" offers to reopen RealNameCertificationActivity, "0" shows a wait
                    // dialog and stops, and any other status string continues to checkEligibility.
                    if (certification.getStatus().equals("-1")) {
                        commonDialog.showDialog(R.layout.dialog_confirm)
                                .setText(R.id.dialog_title,
                                "\u60a8\u7684\u5b9e\u540d\u8ba4\u8bc1\u672a\u901a\u8fc7\uff0c\u65e0\u6cd5\u7533\u8bf7\u6210\u4e3a\u7ea2\u5a18\uff01\u662f\u5426\u91cd\u65b0\u63d0\u4ea4")
                                .setOnDismissListener(R.id.dialog_bt_close)
                                .setOnClickListener(R.id.dialog_bt2, view -> {
                            commonDialog.dismiss();
                            RealNameCertificationActivity.launcher.start(context);
                        });
                    } else if (certification.getStatus().equals("0")) {
                        commonDialog.showDialog(R.layout.dialog_confirm)
                                .setText(R.id.dialog_title,
                                "\u60a8\u7684\u5b9e\u540d\u540d\u8ba4\u8bc1\u6b63\u5728\u5ba1\u6838\u4e2d\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85\u5ba1\u6838\u7ed3\u679c")
                                .setOnDismissListener(R.id.dialog_bt_close)
                                .setOnClickListener(R.id.dialog_bt2,
                                view -> commonDialog.dismiss());
                    } else {
                        checkEligibility();
                    }
                } else {
                    checkEligibility();
                }
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                CommonUtil.showToast(msg);
            }
        });
    }

    private void initView() {
        // Inflating with a null root drops the layout params of the XML root, which is why addView
        // below supplies MATCH_PARENT params explicitly.
        View view = LinearLayout.inflate(getContext(), R.layout.head_zone_list, null);

        love_book_layout = (FrameLayout) view.findViewById(R.id.love_book_layout);
        city_met_layout = (FrameLayout) view.findViewById(R.id.city_met_layout);
        rlLoveMentor = view.findViewById(R.id.rlLoveMentor);
        rlGoldMedalMatchmaker = view.findViewById(R.id.rlGoldMedalMatchmaker);
        rlSilverMedalMatchmaker = view.findViewById(R.id.rlSilverMedalMatchmaker);
        rlBronzeMatchmaker = view.findViewById(R.id.rlBronzeMatchmaker);
        rlIWantToBeAMatchmaker = view.findViewById(R.id.rlIWantToBeAMatchmaker);
        my_live = (FrameLayout) view.findViewById(R.id.my_live);
        happiness_mall = (FrameLayout) view.findViewById(R.id.happiness_mall);

        dateMessageNum = (TextView) view.findViewById(R.id.date_message_num);
        bookMessageNum = (TextView) view.findViewById(R.id.book_message_num);

        fl_live = (FrameLayout) view.findViewById(R.id.fl_live);

        cooperationToJoin = (FrameLayout) view.findViewById(R.id.cooperationToJoin);

        addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // fl_live and my_live only show the same fixed toast and open nothing.
        fl_live.setOnClickListener(view1 -> CommonUtil.showToast("正在建设中"));
        // Reads labaodianMessage at click time, so the latest value from setNoNum is what gets
        // passed.
        love_book_layout.setOnClickListener(view1 -> GardaZoActivity.start(context, labaodianMessage));
        city_met_layout.setOnClickListener(view1 -> NewCityMetActivity.Companion.start(context, 0));
        my_live.setOnClickListener(view1 -> CommonUtil.showToast("正在建设中"));
        happiness_mall.setOnClickListener(view1 -> HappinessMallActivity.start(context));
        // The four matchmaker rows open the same activity and differ only in the integer passed:
        // 4, 3, 2 and 1 in that order.
        rlLoveMentor.setOnClickListener(view1 -> RedPussyActivity.launch(context, 4));
        rlGoldMedalMatchmaker.setOnClickListener(view1 -> RedPussyActivity.launch(context, 3));
        rlSilverMedalMatchmaker.setOnClickListener(view1 -> RedPussyActivity.launch(context, 2));
        rlBronzeMatchmaker.setOnClickListener(view1 -> RedPussyActivity.launch(context, 1));
        // Opens no screen itself; it starts the network chain, and the dialog or activity that
        // follows depends on the server replies.
        rlIWantToBeAMatchmaker.setOnClickListener(view1 -> checkRelName());
        cooperationToJoin.setOnClickListener(v -> CooperationToJoinActivity.start(context));

        // Created after the listeners are set; no listener can fire before the constructor
        // returns, so the dialog exists by the first click.
        commonDialog = new CommonDialog(context);
    }

    /**
     * Besides storing the message, sets each badge from a global App value; for example, a status
     * of 3 makes bookMessageNum visible with "3", while 0 or any negative value hides it with
     * GONE.
     */
    public void setNoNum(LabaodianMessage labaodianMessage) {
        this.labaodianMessage = labaodianMessage;
        if (App.getInstance().getStatus() > 0) {
            bookMessageNum.setVisibility(VISIBLE);
            // Concatenating with "" turns the int into text; passing the bare int to setText would
            // be taken as a string resource id.
            bookMessageNum.setText("" + App.getInstance().getStatus());
        } else {
            bookMessageNum.setVisibility(GONE);
        }
        // dateMessageNum follows the same rule using App's mode value, so its badge shows only for
        // counts above zero.
        if (App.getInstance().getMode() > 0) {
            dateMessageNum.setVisibility(VISIBLE);
            dateMessageNum.setText("" + App.getInstance().getMode());
        } else {
            dateMessageNum.setVisibility(GONE);
        }
    }

}
