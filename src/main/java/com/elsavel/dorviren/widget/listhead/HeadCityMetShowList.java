/*
 * A header view with two buttons for a meetup list. One button opens the user's own appointments
 * screen. The other first checks the stored user's VIP flag: non-VIP users get a dialog offering
 * to buy VIP, and VIP users go on to a server check through isAppointment. That check either opens
 * the booking screen or shows a notice that the user is barred from taking part. Both dialogs
 * share the single commonDialog instance created in initView.
 */
package com.elsavel.dorviren.widget.listhead;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.ui.show.activity.MyAppointmentActivity;
import com.elsavel.dorviren.ui.user.activity.VipInfoActivity;
import com.elsavel.dorviren.ui.zone.activity.MakingAppointmentActivity;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.CommonDialog;

@Deprecated
public class HeadCityMetShowList extends RelativeLayout {

    /**
     * Kept so the click lambdas and the Rx callback can launch activities and build dialogs with
     * it.
     */
    public Context context;
    public TextView bt1, bt2;
    public static final int DEFAULT_BORDER_COLOR = Color.BLACK;
    /**
     * The application object cast to App; the VIP button reads the current user's VIP flag from it
     * on every click.
     */
    public App app;
    /**
     * One dialog object per header, reused for both the VIP prompt and the ban notice; each use
     * calls showDialog with the dialog_pay layout again before setting its texts.
     */
    public CommonDialog commonDialog;

    public HeadCityMetShowList(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public HeadCityMetShowList(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public HeadCityMetShowList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Each of the three constructors calls this. The layout is inflated without a parent and then
     * added as the only child, filling this RelativeLayout (-1, -1 is match_parent for both
     * sides).
     */
    private void initView() {
        app = (App) context.getApplicationContext();
        commonDialog = new CommonDialog(context);
        View view = RelativeLayout.inflate(getContext(), R.layout.head_city_met, null);
        bt1 = view.findViewById(R.id.bt_appointment);
        bt2 = view.findViewById(R.id.bt_my_appointment);
        addView(view, new LayoutParams(-1, -1));

        bt2.setOnClickListener(v ->
                MyAppointmentActivity.launcher.launch(context)
        );
        bt1.setOnClickListener(v -> {

            // Only the exact string "Y" counts as VIP; any other value leads to the payment
            // prompt.
            if (app.getUserInfo().getIsVip().equals("Y")) {
                isAppointment();
            } else {
                commonDialog.showDialog(R.layout.dialog_pay)
                        .setText(R.id.tv_title, "提示")
                        .setText(R.id.tv_prompt, "只有VIP用户才可以发布交友，是否充值VIP？")
                        .setOnDismissListener(R.id.bt_close)
                        .setOnClickListener(R.id.button_Confirmation, v1 -> {
                            // The prompt is closed before the VIP info screen is launched, so it
                            // is gone when the user returns.
                            commonDialog.dismiss();
                            VipInfoActivity.LAUNCHER.start(context);
                        });
            }
        });

    }

    /**
     * Sends the current user's id to the server and turns the Boolean in the result into a
     * navigation choice. True opens the booking screen, and false shows the ban notice. It is
     * called from the VIP branch of the first button's click handler.
     */
    public void isAppointment() {
        ApiManger.getApiService().isAppointment(App.getInstance().getUserInfo().getId())
                .compose(RxUtil.<ResultBase<Boolean>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<Boolean>>(context) {
                    @Override
                    public void onSuccess(ResultBase<Boolean> resultBase) {
                        // data is unboxed here, so true means the user may book.
                        if (resultBase.data) {
                            MakingAppointmentActivity.Companion.start(HeadCityMetShowList.this.context);
                        } else {
                            // For false, the dialog's confirm button only dismisses it and no
                            // screen is opened.
                            commonDialog.showDialog(R.layout.dialog_pay)
                                    .setText(R.id.tv_title, "提示")
                                    .setText(R.id.tv_prompt, "由于您多次恶意取消交友，您已被禁止参与交友活动！")
                                    .setOnDismissListener(R.id.bt_close)
                                    .setOnClickListener(R.id.button_Confirmation, v1 -> commonDialog.dismiss());
                        }


                    }

                    @Override
                    public void onError(int code, String msg) {
                        CommonUtil.showToast(msg);
                    }
                }, new ApiFailAction() {
                });
    }
}
