/*
 * Collects the text of a complaint in a centered dialog and sends it to the server itself. Callers
 * open it with show(type, complainId, dateId), which stores those three values. Pressing submit
 * with non-empty text sends them, together with the current user's id and the text, through
 * deleteAppointment. A loading dialog covers the request, and the server's reply or error appears
 * as a toast. The close button only dismisses the dialog.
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

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.BaseDialog;
import com.elsavel.dorviren.widget.LoadingDialog;

public class ReportDialog extends BaseDialog implements View.OnClickListener {

    public ImageView dialogBtClose;
    public TextView dialogTitle;
    public EditText editText;
    public LoadingDialog loadingDialog;
    /**
     * type, complainId and dateId come from show and are sent unchanged with each complaint.
     */
    public String type;
    public String complainId;
    public String dateId;
    public App app;
    public interface OnClickListener {
        void onclick(String text, int type);
    }

    public ReportDialog.OnClickListener onClickListener;

    public ReportDialog(Context context) {
        super(context);
    }

    public ReportDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ReportDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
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
        // Application object, used to read the current user's id when submitting.
        app = (App) mContext.getApplicationContext();
        dialogTitle = v.findViewById(R.id.dialog_title);
        v.findViewById(R.id.dialog_bt2).setOnClickListener(this);
        dialogBtClose = v.findViewById(R.id.dialog_bt_close);
        editText = v.findViewById(R.id.edit_text);
        dialogBtClose.setOnClickListener(this);
        loadingDialog = new LoadingDialog(mContext);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the edit text work with the soft keyboard, and the
        // input mode asks for the keyboard whenever the window gets focus.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_bt2:
                // Empty text only shows a toast and keeps the dialog open. With text, the request
                // starts and this dialog is dismissed at once, while the loading dialog and the
                // result toasts stay up on their own.
                if(CommonUtil.isNotEmpty(editText.getText().toString())){
                    deleteAppointment(app.getUserInfo().getId(),editText.getText().toString(),type,complainId,dateId);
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

    /**
     * Shows the loading dialog and sends the complaint on the schedulers RxUtil supplies. Every
     * outcome shows a toast and hides the loading dialog: the server's data string on success, its
     * message in onError, or the ApiFailAction message when the request fails.
     */
    public void deleteAppointment(String userId, String content,  String type, String complainId, String dateId) {
        loadingDialog.show();
        ApiManger.getApiService().complaintsAppointment(userId,content,type,complainId,dateId).compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<String>>(mContext) {
                    @Override
                    public void onError(int code, String errorMessage) {
                        CommonUtil.showToast(errorMessage);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(ResultBase<String> data) {
                        CommonUtil.showToast(data.data);
                        loadingDialog.dismiss();
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String errorMsg) {
                        CommonUtil.showToast(errorMsg);
                        loadingDialog.dismiss();
                    }
                });
    }



    public void setOnClickListener(ReportDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * The title and hint are fixed. Text already typed is not cleared, so it is still there the
     * next time the dialog opens.
     */
    public void show(String type,String complainId,String dateId) {
        dialogTitle.setText("投诉");
        this.type = type;
        this.complainId = complainId;
        this.dateId = dateId;
        editText.setHint("请输入投诉内容");
        super.show();
    }
}
