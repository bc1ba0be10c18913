/*
 * Shows a centred dialog that lists DictParam entries as items the user can toggle, and reports
 * the chosen names and oids to an OnActionClickListener. showDialog loads the entries and picks
 * the title by type. ListDialogAdapter stores each tap on the DictParam itself. The custom button
 * opens a UserInfoWriteDialog, whose callback appends a new entry that is already selected.
 * Confirm rebuilds the adapter's selectName and selectValue lists from those flags, dismisses the
 * dialog and calls the listener.
 */
package com.elsavel.dorviren.widget.linkmandialog.list;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.model.bean.DictParam;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.widget.BaseDialog;
import com.elsavel.dorviren.widget.linkmandialog.UserInfoWriteDialog;

import java.util.ArrayList;
import java.util.List;

public class ListDialog2 extends BaseDialog {
    /**
     * Called from the confirm button with no null check, so it must be set through
     * setOnActionClickListener before the user can tap confirm.
     */
    public OnActionClickListener onActionClickListener;
    public ListDialogAdapter listDialogAdapter;
    public TextView cencalTv, confirmTv, dialogTitle, zdyTv;
    public RecyclerView recyclerView;
    public RelativeLayout actionRe;
    public UserInfoWriteDialog userInfoWriteDialog;

    /**
     * The dialog's own list, cleared and refilled by each showDialog call; its size also seeds the
     * oid given to custom entries.
     */
    public List<DictParam> dictParams = new ArrayList<>();
    /**
     * 1 picks the hobby title and prompt and 2 the personality title; any other value shows the
     * age title and hides the custom button.
     */
    public int type = 0;

    public ListDialog2(Context context) {
        super(context);
    }

    public ListDialog2(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ListDialog2(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_list_dx;
    }

    @Override
    public void initView(View view) {
        // Starts empty; rows arrive only when showDialog passes data to refresh.
        listDialogAdapter = new ListDialogAdapter(mContext, R.layout.item_select_list, new ArrayList<>());
        dialogTitle = (TextView) view.findViewById(R.id.title);
        confirmTv = (TextView) view.findViewById(R.id.confirm);
        cencalTv = (TextView) view.findViewById(R.id.bt_cancel);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        zdyTv = (TextView) view.findViewById(R.id.zdy);
        userInfoWriteDialog = new UserInfoWriteDialog(mContext);
        actionRe = (RelativeLayout) view.findViewById(R.id.layout_action);
        cencalTv.setOnClickListener(view2 -> {
            dismiss();
        });
        // Selections are rebuilt from each item's isSelect flag at confirm time rather than
        // gathered as the user taps, so names and oids stay index-aligned and match what is
        // highlighted.
        confirmTv.setOnClickListener(view2 -> {
            listDialogAdapter.getSelectName().clear();
            listDialogAdapter.getSelectValue().clear();
            for (DictParam dictParam : listDialogAdapter.getDatas()) {
                if (dictParam.isSelect()) {
                    listDialogAdapter.getSelectName().add(dictParam.getName());
                    listDialogAdapter.getSelectValue().add(dictParam.getOid());
                }
            }
            dismiss();
            onActionClickListener.confirm(listDialogAdapter.getSelectName(), listDialogAdapter.getSelectValue());
        });
        recyclerView.setAdapter(listDialogAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        userInfoWriteDialog.setOnClickListener((content, type) -> {
            // Only input of 1 to 10 chars is accepted, since the check is length at most 10. Empty
            // input and longer input each show a toast and add nothing.
            if (content.length() > 0) {
                if (content.length() <= 10) {
                    // The custom entry gets the typed text as its name and dictParams.size() + 1
                    // as a text oid, so five loaded entries give the first custom entry the oid
                    // "6".
                    listDialogAdapter.addData(new DictParam(true, content, (dictParams.size() + 1) + ""));
                } else {
                    CommonUtil.showToast("内容不得超过10个字符");
                }
            } else {
                CommonUtil.showToast("请输入内容");
            }
        });
        zdyTv.setOnClickListener(view12 -> {
            // Only type 1 gets the hobby prompt and every other type gets the personality one;
            // through showDialog that means type 2, because other types hide this button.
            if (type == 1) {
                userInfoWriteDialog.show("爱好", "请输入其它爱好（限10位汉字、字母或者数字！）", 2);
            } else {
                userInfoWriteDialog.show("性格", "请输入其它性格（限10位汉字、字母或者数字！）", 2);
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    public void setDialogTitle(String title, int visibility) {
        dialogTitle.setText(title);
        dialogTitle.setVisibility(visibility);
    }

    /**
     * 隐藏取消和确定按钮
     */
    public void setHindAction() {
        // actionRe holds the cancel and confirm buttons, so once it is hidden the dialog offers no
        // confirm tap that would reach the listener.
        actionRe.setVisibility(View.GONE);
    }

    public void setOnActionClickListener(OnActionClickListener onClickListener) {
        this.onActionClickListener = onClickListener;
    }


    /**
     * Clears the selections and view list left from an earlier showing before it loads the new
     * data, so entries picked last time are not reported again.
     */
    public void showDialog(List<DictParam> data, int type) {
        this.type = type;
        listDialogAdapter.getSelectName().clear();
        listDialogAdapter.getViewList().clear();
        listDialogAdapter.getSelectValue().clear();
        dictParams.clear();
        dictParams.addAll(data);
        listDialogAdapter.refresh(dictParams);
        zdyTv.setVisibility(View.VISIBLE);
        if (type == 1) {
            dialogTitle.setText("爱好");
        } else if (type == 2) {
            dialogTitle.setText("性格");
        } else {
            dialogTitle.setText("年龄");
            zdyTv.setVisibility(View.GONE);
        }
        show();
    }

    public interface OnActionClickListener {
        void confirm(List<String> selectName, List<String> selectId);

    }

}
