/*
 * Click action for a comment's avatar in CommentAdapter that opens VipInformationActivity for the
 * comment's author. It keeps the adapter only to reach its context through
 * CommentAdapter.contextOf, plus the comment bound to that row, so each bound row gets its own
 * instance.
 */
package app.dialog;

import android.content.Context;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity;
import com.elsavel.dorviren.widget.RoundImageView;
import com.elsavel.video.videolike.data.VideoCommentInfo;

import app.dialog.LeaveMessageDialogFragment2.CommentAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenProfileAction extends Lambda implements Function1 {
    public final CommentAdapter commentAdapter;
    public final VideoCommentInfo item;

    public OpenProfileAction(CommentAdapter commentAdapter, VideoCommentInfo videoCommentInfo) {
        super(1);
        this.commentAdapter = commentAdapter;
        this.item = videoCommentInfo;
    }

    @Override
    public Object invoke(Object view) {
        // The clicked view is cast to RoundImageView, so the action must only be attached to that
        // view type; the view is not otherwise used.
        openUserProfile((RoundImageView) view);
        return Unit.INSTANCE;
    }

    public final void openUserProfile(RoundImageView roundImageView) {
        VipInformationActivity.Companion companion = VipInformationActivity.companion;
        Context contextOf = CommentAdapter.contextOf(this.commentAdapter);
        Intrinsics.checkNotNullExpressionValue(contextOf, "mContext");
        String commentUserId = this.item.commentUserId;
        Intrinsics.checkNotNullExpressionValue(commentUserId, "item.commentUserId");
        App instance = App.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "App.getInstance()");
        UserInfo userInfo = instance.getUserInfo();
        Intrinsics.checkNotNullExpressionValue(userInfo, "App.getInstance().user");
        String id = userInfo.getId();
        Intrinsics.checkNotNullExpressionValue(id, "App.getInstance().user.id");
        // Passes the commenter's id and the current user's id taken from App; each lookup above
        // throws on null, so a missing user info or id stops the launch before it starts.
        companion.launch(contextOf, commentUserId, id);
    }
}
