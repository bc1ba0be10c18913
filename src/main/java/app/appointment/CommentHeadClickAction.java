/*
 * Click action for a comment's avatar that opens the commenter's profile screen through
 * VipInformationActivity's companion launch, using the adapter's context. CommentAdapter creates
 * one for each bound row, capturing that row's Comment.
 */
package app.appointment;

import android.content.Context;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.model.bean.Comment;
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity;
import com.elsavel.dorviren.widget.RoundImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CommentHeadClickAction extends Lambda implements Function1 {
   public final Comment comment;
   public final CommentAdapter adapter;
   public final com.zhy.adapter.recyclerview.base.ViewHolder holder;

   /**
    * Uses the comment's userId, not a comment id, plus the logged-in user's id;
    * App.getInstance().getUserInfo() must not be null.
    */
   public final void openProfile(RoundImageView view) {
      VipInformationActivity.Companion companion = VipInformationActivity.companion;
      Context context = CommentAdapter.contextOf(this.adapter);
      String userId = this.comment.getUserId();
      // The logged-in user is read when the avatar is tapped, not when the row was bound, so it
      // reflects whoever is signed in at click time.
      String currentUserId = App.getInstance().getUserInfo().getId();
      companion.launch(context, userId, currentUserId);
   }

   @Override
   public Object invoke(Object view) {
      // The cast means this action must be attached to a RoundImageView; any other view type fails
      // with ClassCastException.
      this.openProfile((RoundImageView)view);
      return Unit.INSTANCE;
   }

   public CommentHeadClickAction(Comment comment, CommentAdapter adapter, com.zhy.adapter.recyclerview.base.ViewHolder holder) {
      super(1);
      this.comment = comment;
      this.adapter = adapter;
      this.holder = holder;
   }
}
