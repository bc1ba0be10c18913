/*
 * Bottom sheet offering block/unblock, report and cancel. It reuses a selection layout: the album
 * entry is relabelled as block and the photo entry as report. isBlock holds the current state;
 * setBlock keeps the label in step with it, and the album callback receives it. showPopupWindow
 * shows the sheet at the bottom and lowers the activity window's alpha to 0.6; onDismiss sets it
 * back to 1. mContext must be an Activity, because it is cast to one.
 */
package com.elsavel.dorviren.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elsavel.dorviren.R;

public class BlackSelectPopWindow extends PopupWindow implements PopupWindow.OnDismissListener {
    public Context mContext;
    public OnSelectListener mOnSelectListener;
    public boolean isBlock = false;
    public TextView tvAlbumSelect;

    public BlackSelectPopWindow(Context context, OnSelectListener onSelectListener) {
        this.mContext = context;
        this.mOnSelectListener = onSelectListener;
        initView();
    }

    public interface OnSelectListener {

        void takePicClick();

        void onAlbumSelectClick(boolean isBlock);
    }

    private void initView() {

        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent)));
        setOutsideTouchable(false);
        setFocusable(true);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置popWindow的显示和消失动画
        setAnimationStyle(R.style.popupwindow_anim_style);
        View mView = LayoutInflater.from(mContext).inflate(R.layout.layout_select_view, null);
        tvAlbumSelect = mView.findViewById(R.id.tv_album_select);
        TextView tvCancel = mView.findViewById(R.id.tv_cancel);
        TextView tvTakePic = mView.findViewById(R.id.tv_take_pic);
        tvAlbumSelect.setText("拉黑");
        // The callback receives the current isBlock so the caller can tell whether to block or
        // unblock. It runs before dismiss, while the sheet is still showing.
        tvAlbumSelect.setOnClickListener(v -> {
            mOnSelectListener.onAlbumSelectClick(isBlock);
            dismiss();
        });
        tvTakePic.setText("举报");
        tvTakePic.setOnClickListener(v -> {
            mOnSelectListener.takePicClick();
            dismiss();
        });
        tvCancel.setOnClickListener(v -> dismiss());
        setContentView(mView);
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setOnDismissListener(this);
    }

    public boolean isBlock() {
        return isBlock;
    }

    /**
     * initView has already set tvAlbumSelect by the time the constructor returns, so this can be
     * called at any point after construction. true shows the unblock label and false shows the
     * block label.
     */
    public void setBlock(boolean block) {
        isBlock = block;
        if (isBlock) {
            tvAlbumSelect.setText("取消拉黑");
        } else {
            tvAlbumSelect.setText("拉黑");
        }
    }

    // 手动切换背景
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    // 监听popwindow取消，释放背景
    @Override
    public void onDismiss() {
        backgroundAlpha(1f);
    }

    /**
     * The alpha is lowered after showAtLocation, and onDismiss restores it to 1f when the sheet
     * closes by any route, including the cancel button.
     */
    public void showPopupWindow(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

}
