/*
 * Centered edit dialog that asks for a value, labelled by a title and a hint, and hands the text
 * back with an int type tag. show sets the title, hint and tag and clears any earlier text.
 * Pressing submit passes the text and the tag to the OnClickListener and closes the dialog, while
 * the close button only dismisses it. It uses the same layout and keyboard setup as ReportDialog
 * but sends nothing itself.
 */
package com.elsavel.dorviren.widget.linkmandialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.widget.BaseDialog;

public class UserInfoWriteDialog extends BaseDialog implements View.OnClickListener {

    public ImageView dialogBtClose;
    public TextView dialogTitle;
    public EditText editText;
    /**
     * Tag set by show and passed back unchanged to the listener, so one listener can tell which
     * request the text answers.
     */
    public int type;

    public interface OnClickListener {
        void onclick(String text, int type);
    }

    public UserInfoWriteDialog.OnClickListener onClickListener;

    public UserInfoWriteDialog(Context context) {
        super(context);
    }

    public UserInfoWriteDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public UserInfoWriteDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_style;
    }

    @Override
    public void initPresenter() {}

    @Override
    public void initView(View v) {
        dialogTitle = v.findViewById(R.id.dialog_title);
        v.findViewById(R.id.dialog_bt2).setOnClickListener(this);
        dialogBtClose = v.findViewById(R.id.dialog_bt_close);
        editText = v.findViewById(R.id.edit_text);
        dialogBtClose.setOnClickListener(this);
        // Lets the edit text use the soft keyboard and shows the keyboard whenever the window gets
        // focus.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_bt2:
                // Submitting needs both a listener and non-empty text. If either is missing, the
                // toast is shown and the dialog stays open, so without a listener the toast
                // appears even when text is present.
                if(onClickListener!=null&&CommonUtil.isNotEmpty(editText.getText().toString())){
                    onClickListener.onclick(editText.getText().toString(), this.type);
                    dismiss();
                }else{
                    CommonUtil.showToast("请输入内容");
                }

                break;
            case R.id.dialog_bt_close:
                dismiss();
                break;
        }
    }



    public void setOnClickListener(UserInfoWriteDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Clearing the text before showing means a reused dialog never shows the previous entry.
     */
    public void show(String title, String text, int type) {
        dialogTitle.setText(title);
        editText.setHint(text);
        editText.setText("");
        this.type = type;
        super.show();
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * onClick and show read and clear whichever EditText is set here.
     */
    public void setEditText(EditText editText) {
        this.editText = editText;
    }
}
