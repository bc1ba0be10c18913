/*
 * Binds comments into a RecyclerView list and posts new replies. convert fills each row with the
 * author, the text and an optional reply target, and makes both names open that user's profile. It
 * also attaches a CommentClickHandler to the whole row. That handler and its listeners reach back
 * into this adapter for the shared reply dialog, the VIP prompt dialog and sendComment. On
 * success, sendComment appends the comment locally and redraws the list.
 */
package app.show.square;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util3.ViewExtKt;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.bean.Comment;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.CommonDialog;
import com.elsavel.dorviren.widget.linkmandialog.SendMessageDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class CommentAdapter extends RvCommonAdapter<Comment> {
    /**
     * A single dialog instance serves all rows, so each row click replaces its hint and send
     * listener.
     */
    public final Lazy sendMessageDialog$delegate;
    public final Lazy commonDialog$delegate;

    public final SendMessageDialog getSendMessageDialog() {
        Lazy delegate = this.sendMessageDialog$delegate;
        return (SendMessageDialog) delegate.getValue();
    }

    public final CommonDialog getCommonDialog() {
        Lazy delegate = this.commonDialog$delegate;
        return (CommonDialog) delegate.getValue();
    }

    /**
     * These static accessors let the listener classes in this package reach the prompt dialog, the
     * context and the backing list.
     */
    public static final CommonDialog commonDialogOf(CommentAdapter adapter) {
        return adapter.getCommonDialog();
    }

    public static final Context contextOf(CommentAdapter adapter) {
        return adapter.mContext;
    }

    public static final List<Comment> datasOf(CommentAdapter adapter) {
        return adapter.mDatas;
    }

    @Override
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, Comment item, int position) {

        if (item == null)
            return;

        if (holder != null) {
            // A full-width colon follows the name; an author named Ann shows as "Ann：".
            holder.setText(R.id.name, item.getName() + "：");
        }


        // 评论信息
        if (holder != null) {
            holder.setText(R.id.content, item.getContent());
        }

        if (holder != null) {
            TextView commentName = (TextView) holder.getView(R.id.name);
            if (commentName != null) {
                // Tapping the author's name opens the profile for the comment's user id, with the
                // signed-in user's id as the third argument.
                ViewExtKt.setTriggerClickListener(commentName, new Function1<TextView, Unit>() {

                    @Override
                    public Unit invoke(TextView it) {
                        // 个人信息
                        VipInformationActivity.Companion companion = VipInformationActivity.companion;
                        Context context = mContext;
                        String userId = item.getUserId();
                        App app = App.getInstance();
                        UserInfo user = app.getUserInfo();
                        String id = user.getId();
                        companion.launch(context, userId, id);
                        return Unit.INSTANCE;
                    }
                });
            }
        }

        if (holder != null) {
            TextView replyName = (TextView) holder.getView(R.id.replyName);
            if (replyName != null) {
                // Works like the author listener but targets the reply recipient's id. It is set
                // even when the reply block is hidden.
                ViewExtKt.setTriggerClickListener(replyName, new Function1<TextView, Unit>() {

                    @Override
                    public Unit invoke(TextView it) {
                        // 个人信息
                        VipInformationActivity.Companion companion = VipInformationActivity.companion;
                        Context context = mContext;
                        String userId = item.getReplyId();
                        App app = App.getInstance();
                        UserInfo user = app.getUserInfo();
                        String id = user.getId();
                        companion.launch(context, userId, id);
                        return Unit.INSTANCE;
                    }
                });
            }
        }

        // 回复他人 > 显示回复人的信息
        if (item.getReplyId() != null) {
            if (holder != null) {
                LinearLayout isxs = (LinearLayout) holder.getView(R.id.isxs);
                if (isxs != null) {
                    isxs.setVisibility(View.VISIBLE);
                }
            }
            if (holder != null) {
                holder.setText(R.id.replyName, item.getReplyName() + "：");
            }
        } else {
            // 隐藏
            if (holder != null) {
                LinearLayout isxs = (LinearLayout) holder.getView(R.id.isxs);
                if (isxs != null) {
                    isxs.setVisibility(View.GONE);
                }
            }
        }


        // 评论
        if (holder != null) {
            View convertView = holder.getConvertView();
            if (convertView != null) {
                // Row taps go to CommentClickHandler, which receives the same Comment twice, as
                // both comment and item.
                ViewExtKt.setTriggerClickListener(convertView, new CommentClickHandler(item, this, holder, item));
            }
        }
    }


    /**
     * The request carries the current user's id, the appointment id, the text and the reply id.
     * userName and replyName are used only for the local copy added on success.
     */
    public final void sendComment(final String appointmentId, final String userId, final String userName, final String content, final String replyId,
                                   final String replyName) {
        ApiManger.getApiService().showShowCommentslLike(userId, appointmentId, content, replyId).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<Object>>(mContext) {

            @Override
            public void onSuccess(ResultBase<Object> result) {
                // The new comment is appended to the backing list and the whole list is redrawn
                // instead of reloaded, so the reply appears at the end.
                datasOf(CommentAdapter.this).add(new Comment(userId, userName, appointmentId, content, replyId, replyName));
                CommentAdapter.this.notifyDataSetChanged();
                getSendMessageDialog().commentSuccess();
                getSendMessageDialog().dismiss();
                CommonUtil.showToast(result.message);
            }

            @Override
            public void onError(int code, String msg) {
                // On an error code, the dialog closes and the message is toasted; the list is left
                // as it was.
                getSendMessageDialog().dismiss();
                CommonUtil.showToast(msg);
            }
        }, new CommentFailAction());
    }

    public CommentAdapter(Context context, int layoutId, List<Comment> datas) {
        super(context, layoutId, datas);
        // The lazy delegates build each dialog on first access, from the adapter's context, and
        // then reuse it. So no dialog exists until a row is tapped or a comment is sent.
        this.sendMessageDialog$delegate = LazyKt.lazy(
                new Function0<SendMessageDialog>() {
                    @Override
                    public final SendMessageDialog invoke() {
                        return new SendMessageDialog(contextOf(CommentAdapter.this));
                    }
                });
        this.commonDialog$delegate = LazyKt.lazy(
                new Function0<CommonDialog>() {
                    @Override
                    public final CommonDialog invoke() {
                        return new CommonDialog(contextOf(CommentAdapter.this));
                    }
                });
    }

}
