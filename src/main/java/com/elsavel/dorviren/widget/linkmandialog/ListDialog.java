/*
 * Shows a centered list of DictParam items in single-choice or multiple-choice mode and reports
 * the outcome to an OnActionClickListener. Callers set the listener and then call showDialog,
 * which loads the items into the adapter, seeds the adapter's selection and switches the mode. In
 * single-choice mode, tapping an item reports it through selectValue and closes the dialog. In
 * multiple-choice mode, the confirm button reports the adapter's selected names and values through
 * confirm. The type given to showDialog is passed back in every callback, so one listener can
 * serve several lists.
 */
package com.elsavel.dorviren.widget.linkmandialog;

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
import com.elsavel.dorviren.widget.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class ListDialog extends BaseDialog {

    public TextView dialogTitle;

    public RecyclerView recyclerView;

    public ListDialogAdapter listDialogAdapter;

    public TextView cencalTv;

    public TextView confirmTv;

    public RelativeLayout action_layout;


    /**
     * Tag of the list last shown. It is passed back in each callback, and showDialog compares it
     * to decide whether to reseed the selection. It starts at 0.
     */
    public int type;

    public ListDialog(Context context) {
        super(context);
    }

    public ListDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ListDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(View v) {
        // The adapter starts empty, and showDialog supplies the items through refresh.
        listDialogAdapter = new ListDialogAdapter(mContext, R.layout.item_select_list, new ArrayList<DictParam>());
        dialogTitle = v.findViewById(R.id.title);
        confirmTv = v.findViewById(R.id.confirm);
        cencalTv = v.findViewById(R.id.cencle);
        action_layout = v.findViewById(R.id.action_layout);
        recyclerView = v.findViewById(R.id.list);
        cencalTv.setOnClickListener(view -> dismiss());

        // Multiple-choice submit: the dialog closes first, then the listener gets the adapter's
        // selected names and values as two lists.
        confirmTv.setOnClickListener(view -> {
            dismiss();
            onActionClickListener.confirm(type, listDialogAdapter.getSelectName(), listDialogAdapter.getSelectValue());
        });

        recyclerView.setAdapter(listDialogAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Tapping an item reports it with the current type and closes the dialog. The callback
        // type needs a return value, so null is returned.
        listDialogAdapter.setSelectOnclick(select -> {
            onActionClickListener.selectValue(type, select);
            dismiss();
            return null;
        });
    }

    /**
     * visible takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setDialogTitle(String dialogTitle,int visible) {
        this.dialogTitle.setText(dialogTitle);
        this.dialogTitle.setVisibility(visible);
    }

    public OnActionClickListener onActionClickListener;

    public interface OnActionClickListener {
        void confirm(int type, List<String> title, List<String> list);

        void selectValue(int type, DictParam value);
    }

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    /**
     * Must run after initView, because it uses the adapter and action_layout.
     */
    public void showDialog(List<DictParam> list, int type, boolean single) {
        // The adapter's selection list is rebuilt from the items whose isSelect is true only when
        // the type changes. Showing the same type again keeps the selection the adapter already
        // holds. Because type starts at 0, a first call with type 0 skips this seeding.
        if (this.type != type) {
            listDialogAdapter.getSelectList().clear();
            List<DictParam> selected = new ArrayList<>();
            for (DictParam dictParam : list) {
                if (dictParam.isSelect()) {
                    selected.add(dictParam);
                }
            }
            listDialogAdapter.getSelectList().addAll(selected);
        }
        listDialogAdapter.refresh(list);

        listDialogAdapter.setSingleChoice(single);
        this.type = type;

        // Multiple choice shows the confirm and cancel row and blocks closing by an outside touch
        // or Back, so the dialog ends through those buttons. Single choice hides the row and
        // allows both.
        if (!single) {
            action_layout.setVisibility(View.VISIBLE);
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        }else{
            action_layout.setVisibility(View.GONE);
            setCanceledOnTouchOutside(true);
            setCancelable(true);
        }
        show();

    }
}
