/*
 * Binds UserInfo rows to a single avatar view: it loads the head portrait and makes a tap open
 * that user's VipInformationActivity. The click classes reach the adapter's context through
 * contextOf.
 */
package app.show.square;

import android.content.Context;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.widget.RoundImageView;

import java.util.List;

import app.util3.ImageLoaderKt;
import app.util3.ViewExtKt;

public final class UserInfoAdapter extends RvCommonAdapter<UserInfo> {

    @Override
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, UserInfo userInfo, int position) {
        if (userInfo != null) {
            // A null holder gives a null view, and every later step is then skipped.
            RoundImageView zanimage = holder != null ? (RoundImageView) holder.getView(R.id.zanimag) : null;
            //打开用户信息界面
            if (zanimage != null) {
                // Two listeners are set in turn on the same view. AvatarClickVipInfo and
                // ZanImageClickVipInfo launch the same screen with the same two ids, so a tap has
                // the same outcome either way.
                ViewExtKt.setTriggerClickListener(zanimage, new AvatarClickVipInfo(userInfo, this, holder));
            }
            //加载图片
            if (zanimage != null) {
                ImageLoaderKt.loadUserImage(zanimage, userInfo.getHeadPortrait(), false);
            }
            //打开用户信息界面
            if (zanimage != null) {
                ViewExtKt.setTriggerClickListener(zanimage, new ZanImageClickVipInfo(userInfo, this, holder));
            }
        }
    }
    /**
     * Hands the context, row layout id and backing list to RvCommonAdapter unchanged.
     */
    public UserInfoAdapter(Context context, int layoutId, List<UserInfo> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Static accessor that lets the click classes read the context this adapter was built with.
     */
    public static final Context contextOf(UserInfoAdapter adapter) {
        return adapter.mContext;
    }
}
