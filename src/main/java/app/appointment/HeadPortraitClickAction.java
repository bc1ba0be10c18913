/*
 * Click action for a signed-up person's avatar in DatePeopleAdapter that opens that person's
 * profile screen using the adapter's context. DatePeopleAdapter builds one for each bound row,
 * capturing that row's UserInfo.
 */
package app.appointment;

import android.content.Context;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity;
import com.elsavel.dorviren.widget.RoundImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HeadPortraitClickAction extends Lambda implements Function1 {
   public final UserInfo info;
   public final DatePeopleAdapter adapter;
   public final com.zhy.adapter.recyclerview.base.ViewHolder holder;
   public final int position;

   /**
    * Passes the row person's id first and the logged-in user's id second.
    * App.getInstance().getUserInfo() must not be null when the avatar is tapped.
    */
   public final void openProfile(RoundImageView view) {
      VipInformationActivity.Companion companion = VipInformationActivity.companion;
      Context context = DatePeopleAdapter.contextOf(this.adapter);
      // Both ids are read at tap time, so later changes to this row's UserInfo or to the logged-in
      // user are picked up.
      String id = this.info.getId();
      String userId = App.getInstance().getUserInfo().getId();
      companion.launch(context, id, userId);
   }

   @Override
   public Object invoke(Object view) {
      // The cast means this action must be attached to a RoundImageView, as convert does for
      // head_portrait_image.
      this.openProfile((RoundImageView)view);
      return Unit.INSTANCE;
   }

   public HeadPortraitClickAction(UserInfo info, DatePeopleAdapter adapter, com.zhy.adapter.recyclerview.base.ViewHolder holder, int position) {
      super(1);
      this.info = info;
      this.adapter = adapter;
      this.holder = holder;
      this.position = position;
   }
}
