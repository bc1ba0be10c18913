/*
 * Centered dialog that shows a nickname with a fixed suffix and a note, with a button that spins
 * when tapped and a close button. initView wires the buttons and builds the spin animation,
 * setView fills in the texts, and stopAni ends the spin. Clicks go to an OnActionClickListener:
 * onClick when the button is tapped, and onDismiss after the close button has dismissed the
 * dialog.
 */
package com.elsavel.dorviren.widget.linkmandialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.widget.BaseDialog;

public class RedPacketLqDialog extends BaseDialog implements View.OnClickListener {

    public ImageView button2;
    public ImageView dialogBtClose;
    public TextView nikename;
    public TextView bz;

    public RedPacketLqDialog(Context context) {
        super(context);
    }

    public RedPacketLqDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public RedPacketLqDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_redpacket_get;
    }

    @Override
    public void initPresenter() {}

    @Override
    public void initView(View v) {

        dialogBtClose = v.findViewById(R.id.dialog_bt_close);
        button2 = v.findViewById(R.id.bt1);
        nikename = v.findViewById(R.id.nikename);
        bz = v.findViewById(R.id.bz);

        button2.setOnClickListener(this);
        dialogBtClose.setOnClickListener(v1 -> {
            dismiss();
            onActionClickListener.onDismiss();
        });

        // Spins the button around its vertical axis once per second, forever, at constant speed.
        // It ends at 359 rather than 360 degrees, so the last frame differs from the first frame
        // (0), which is shown again at each restart.
        oa = ObjectAnimator.ofFloat(button2, "rotationY", 0.0F, 120.0F, 240.0F, 359.0F);
        oa.setDuration(1000L);
        oa.setRepeatCount(Animation.INFINITE);
        //无限循环
        oa.setRepeatMode(ValueAnimator.RESTART);
        //重新开始
        oa.setInterpolator(new LinearInterpolator());

        // Touching outside does not close the dialog, which leaves the close button as the way
        // out. Passing null removes any key listener.
        setCanceledOnTouchOutside(false);
        setOnKeyListener(null);
    }
    public ObjectAnimator oa;

    @Override
    public void onClick(View v) {
        // The spin starts before the listener is told, and it keeps running until stopAni is
        // called.
        if (v.getId() == R.id.bt1){
            oa.start();
            onActionClickListener.onClick();
        }
    }

    public interface OnActionClickListener {
        void onClick();
        void onDismiss();
    }


    public OnActionClickListener onActionClickListener;

    /**
     * Returns this so the call can be chained after construction.
     */
    public RedPacketLqDialog setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
        return this;
    }

    /**
     * nickename is shown with a fixed suffix appended, and bz is shown as given.
     */
    public void setView(String nickename,String bz){
        nikename.setText(nickename+"的红包");
        this.bz.setText(bz);

    }

    /**
     * end() stops the repeating animation and leaves the button at the animation's last value, 359
     * degrees.
     */
    public void stopAni(){
        oa.end();
    }
}
