/*
 * The VIP reply dialog is wired to SendMessageClickListener, and the upgrade button of the payment
 * prompt to VipInfoClickListener. Both listeners receive this handler and read the adapter and the
 * comments through it.
 */
package app.show.square;

import android.view.View;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.model.bean.Comment;
import com.elsavel.dorviren.model.bean.UserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the reply dialog for VIP users; others are offered the VIP upgrade.
 */
public final class CommentClickHandler extends Lambda implements Function1 {
    public final Comment comment;
    public final CommentAdapter adapter;
    public final com.zhy.adapter.recyclerview.base.ViewHolder holder;
    public final Comment item;

    /**
     * This is the generic Function1 entry the click helper calls; it casts its argument to View
     * and returns Unit.
     */
    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        App app = App.getInstance();
        UserInfo user = app.getUserInfo();
        // areEqual accepts a null isVip, which falls through to the payment prompt.
        if (Intrinsics.areEqual(user.getIsVip(), "Y")) {
            // The dialog is shown first; the hint then names the tapped comment's author, and the
            // new send listener replaces any listener left from an earlier row.
            this.adapter.getSendMessageDialog().show();
            this.adapter.getSendMessageDialog().setTextHint("回复 " + this.comment.getName());
            this.adapter.getSendMessageDialog().setOnClickListener(new SendMessageClickListener(this));
        } else {
            CommentAdapter.commonDialogOf(this.adapter).showDialog(R.layout.dialog_pay).setText(R.id.tv_title, "提示").setText(R.id.tv_vip_describe, "只有VIP用户，才可回复对方，是否充值？").setOnDismissListener(R.id.bt_close).setOnClickListener(R.id.bt_vip_open, new VipInfoClickListener(this));
        }

    }

    public CommentClickHandler(Comment comment, CommentAdapter adapter, com.zhy.adapter.recyclerview.base.ViewHolder holder, Comment item) {
        // Passing 1 declares the lambda's arity of one, matching Function1.
        super(1);
        this.comment = comment;
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }
}
