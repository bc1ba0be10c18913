/*
 * Binds one home-list user record into a recycled row: avatar, VIP icon, service label, online
 * marker, gender icon, name, age, location and follow-state heart. It then installs a click
 * handler that opens that user's VIP information page. The RvCommonAdapter base supplies the row
 * holder and mContext. contextOf passes mContext to HomeUserInfoClickListener, which uses it to
 * start the activity.
 */
package ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.model.bean.HomeUserInfo;
import com.elsavel.dorviren.widget.RoundImageView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.util3.ImageLoaderKt;
import app.util3.ViewExtKt;
import androidx.core.content.ContextCompat;

public final class HomeUserAdapter extends RvCommonAdapter<HomeUserInfo> {

    public HomeUserAdapter(Context context, int layoutId, List<HomeUserInfo> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Exposes the adapter's context to its click listener.
     */
    public static final Context contextOf(HomeUserAdapter adapter) {
        // Static accessor used by HomeUserInfoClickListener to get the context for launching the
        // activity.
        return adapter.mContext;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(final com.zhy.adapter.recyclerview.base.ViewHolder holder, final HomeUserInfo userInfo, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null item skips the whole bind, so the row keeps whatever the previous bind on this
        // recycled holder left in it.
        if (userInfo != null) {
            RoundImageView mHeadImageView = (RoundImageView)holder.getView(R.id.image_user_image);
            TextView mUserAge = (TextView)holder.getView(R.id.tv_user_age);
            if (mHeadImageView != null) {
                ImageLoaderKt.loadUserImage(mHeadImageView, userInfo.getUserImag(), false);
            }
            // The label is first made visible with a fixed purple background (RGB 165, 99, 216).
            // This brings back a recycled row that the last branch below had hidden.
            holder.setImageResource(R.id.vip_status, userInfo.getBigVipIcon());
            holder.setBackgroundColor(R.id.tvLawyer, Color.rgb(165, 99, 216));
            holder.setVisible(R.id.tvLawyer, true);
            // Flags are compared with the string "1". Both set picks the combined label, one set
            // picks that service's own label, and neither clears the text and hides the label.
            if (Intrinsics.areEqual(userInfo.getIsLawyer(), "1")
                    && Intrinsics.areEqual(userInfo.getIsPsychologist(), "1")) {
                holder.setText(R.id.tvLawyer, "律师咨询和心理咨询");

            } else if (Intrinsics.areEqual(userInfo.getIsLawyer(), "1")) {
                holder.setText(R.id.tvLawyer, "律师咨询");

            } else if (Intrinsics.areEqual(userInfo.getIsPsychologist(), "1")) {
                holder.setText(R.id.tvLawyer, "心理咨询");

            } else {
                holder.setText(R.id.tvLawyer, "");
                holder.setVisible(R.id.tvLawyer, false);
            }
            // The online marker is visible only when getIsOnline() equals "0". Any other value,
            // including null, hides it.
            holder.setVisible(R.id.online_graff, Intrinsics.areEqual(userInfo.getIsOnline(), "0"));
            // Any gender other than "男", including null, gets the female icon.
            if (Intrinsics.areEqual(userInfo.getGender(), "男")) {
                mUserAge.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.icon_home_male),
                        null, null, null
                );
            } else {
                mUserAge.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.icon_home_female),
                        null, null, null
                );
            }
            holder.setText(R.id.tv_user_name, userInfo.displayName());
            holder.setText(R.id.tv_user_age, String.valueOf(userInfo.getAge()));
            holder.setText(R.id.tv_user_location, LocationFormatter.format(userInfo.getCity()));
            // Statuses 1, 2 and 3 each pick a heart drawable. Any other value leaves whatever
            // image the recycled row already showed.
            switch (userInfo.getFocusOnStatus()) {
            case 1:
                holder.setImageResource(R.id.image_focus_on_status, R.drawable.icon_home_heart);
                break;
            case 2:
                holder.setImageResource(R.id.image_focus_on_status, R.drawable.icon_home_heart_);
                break;
            case 3:
                holder.setImageResource(R.id.image_focus_on_status, R.drawable.icon_home_heart_default);
                break;
            default:
            }
            View convertView = holder.getConvertView();
            // A new listener is built on each bind, so the recycled row opens the user bound now
            // and not an earlier one.
            ViewExtKt.setTriggerClickListener(convertView, new HomeUserInfoClickListener(userInfo, this, holder));
        }
    }
}
