/*
 * Bottom-aligned comment input that opens with the soft keyboard and hands non-empty text to an
 * OnClickListener through sendMessage. The dialog stays open after sending. The caller calls
 * commentSuccess once the comment is accepted, which clears the text and closes the dialog. Empty
 * text shows a toast instead.
 */
package com.elsavel.dorviren.widget.linkmandialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.widget.BaseDialog;

public class SendMessageDialog extends BaseDialog implements View.OnClickListener {

    public EditText editText;
    public Button buttonSend;


    public interface OnClickListener {
        void sendMessage(String text);
    }

    public SendMessageDialog.OnClickListener onClickListener;

    public SendMessageDialog(Context context) {
        super(context);
    }

    public SendMessageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public SendMessageDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_post_comment;
    }

    @Override
    public void initPresenter() {}

    @Override
    public void initView(View v) {
        buttonSend = v.findViewById(R.id.send);
        editText = v.findViewById(R.id.edit_comment);
        buttonSend.setOnClickListener(this);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the edit text use the soft keyboard, and the input
        // mode shows the keyboard when the window gets focus.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.send) {
            // The text is not cleared here, so it stays in the field until commentSuccess runs.
            if(CommonUtil.isNotEmpty(editText.getText().toString())){
                onClickListener.sendMessage(editText.getText().toString());
            }else{
                CommonUtil.showToast("请输入评论内容");
            }

        }
    }

    public void setOnClickListener(SendMessageDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Must be called after initView has created editText.
     */
    public void setTextHint(String text){
        editText.setHint(text);
    }


    /**
     * Clearing the text before dismissing means the next show starts with an empty field.
     */
    public void commentSuccess(){
        editText.setText("");
        dismiss();
    }
}
