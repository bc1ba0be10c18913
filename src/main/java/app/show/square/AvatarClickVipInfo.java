/*
 * Avatar click action for UserInfoAdapter rows. It opens VipInformationActivity with two ids: the
 * tapped row's user id and the signed-in user's id read from the App singleton. The context comes
 * from the adapter via contextOf.
 */
package app.show.square;

import android.content.Context;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity;
import com.elsavel.dorviren.widget.RoundImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AvatarClickVipInfo extends Lambda implements Function1 {
  public final UserInfo userInfo;
  public final UserInfoAdapter adapter;
  public final com.zhy.adapter.recyclerview.base.ViewHolder holder;

  /**
   * App.getInstance().getUserInfo() must be non-null at tap time; if it is null, getId throws
   * NullPointerException.
   */
  public final void openVipInfo(RoundImageView it) {
    VipInformationActivity.Companion companion = VipInformationActivity.companion;
    Context mContext = UserInfoAdapter.contextOf(adapter);
    String sjid = userInfo.getId();
    App instance = App.getInstance();
    UserInfo user = instance.getUserInfo();
    String id = user.getId();
    companion.launch(mContext, sjid, id);

  }

  /**
   * Casts the argument to RoundImageView, so any other view type throws ClassCastException;
   * returns Unit.
   */
  @Override
  public Object invoke(Object view) {
    openVipInfo((RoundImageView) view);
    return Unit.INSTANCE;
  }

  public AvatarClickVipInfo(UserInfo userInfo, UserInfoAdapter adapter, com.zhy.adapter.recyclerview.base.ViewHolder holder) {
    super(1);
    this.userInfo = userInfo;
    this.adapter = adapter;
    this.holder = holder;
  }
}
