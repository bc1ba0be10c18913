/*
 * Binds one ShopRecommendation to one item_shop_recommend row. It shows or hides a picture strip
 * built from the comma-separated picture field, then fills the title, time, nickname and a
 * combined age, marital-status and city line. It loads a rounded avatar or clears it, and attaches
 * a tap handler that opens VipInformationActivity. A null item returns without touching any view,
 * so the row keeps whatever it showed before. The tap handler reads the signed-in user's id from
 * the App singleton when the row is tapped, not when it is bound.
 */
package app.dorviren.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.ui.cooperationtojoin.data.ShopRecommendation;
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity;
import com.ruanyun.imagepicker.bean.ImageItem;
import com.ruanyun.imagepicker.widget.RYAddPictureView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.util3.ImageLoaderKt;
import kotlin.collections.CollectionsKt;

public final class RecommendationAdapter extends RvCommonAdapter<ShopRecommendation> {
    public RecommendationAdapter(Context context, List<ShopRecommendation> list) {
        // The row layout is fixed here, so callers pass only the context and the backing list.
        super(context, R.layout.item_shop_recommend, list);
    }

    @Override // com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder viewHolder, ShopRecommendation shopRecommendation, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (shopRecommendation != null) {
            String pictures = shopRecommendation.getDynamicPicture();
            // Both branches set visibility explicitly, because a recycled row that last showed
            // pictures would otherwise stay visible for an item with a null or empty picture
            // field.
            if (pictures == null || pictures.length() == 0) {
                RYAddPictureView pictureView = (RYAddPictureView) viewHolder.getView(R.id.addpic);
                Intrinsics.checkNotNullExpressionValue(pictureView, "getView<RYAddPictureView>(R.id.addpic)");
                pictureView.setVisibility(View.GONE);
            } else {
                RYAddPictureView pictureView = (RYAddPictureView) viewHolder.getView(R.id.addpic);
                Intrinsics.checkNotNullExpressionValue(pictureView, "getView<RYAddPictureView>(R.id.addpic)");
                pictureView.setVisibility(View.VISIBLE);
            }
            RYAddPictureView addPictureView = (RYAddPictureView) viewHolder.getView(R.id.addpic);
            String dynamicPicture = shopRecommendation.getDynamicPicture();
            Iterable<String> urls;
            ArrayList<ImageItem> imageItems;
            // 逗号分隔的图片地址
            if (dynamicPicture != null
                    && (urls = StringsKt.split(dynamicPicture, new String[]{","}, false, 0)) != null) {
                // The split result's size is used as the initial capacity when it is a collection,
                // with 10 as the fallback hint.
                imageItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(urls, 10));
                for (String url : urls) {
                    imageItems.add(new ImageItem(url));
                }
            } else {
                imageItems = new ArrayList<>();
            }
            // An empty list is still passed for a null field, so images from the row's previous
            // item are replaced.
            addPictureView.refreshImageRemote(imageItems);
            viewHolder.setText(R.id.title, shopRecommendation.getDynamicDescription());
            String time = shopRecommendation.time();
            // Null text fields become empty strings before display, here and for the nickname, age
            // and marital status.
            if (time == null) {
                time = "";
            }
            viewHolder.setText(R.id.time, time);
            String userNickName = shopRecommendation.getUserNickName();
            if (userNickName == null) {
                userNickName = "";
            }
            viewHolder.setText(R.id.nickname, userNickName);
            String userAge = shopRecommendation.getUserAge();
            if (userAge == null) {
                userAge = "";
            }
            String userMaritalStatus = shopRecommendation.getUserMaritalStatus();
            if (userMaritalStatus == null) {
                userMaritalStatus = "";
            }
            String userNowCity = shopRecommendation.getUserNowCity();
            // Example: age "28", status "S", city "X" gives "28岁  S  X"; a null city leaves the
            // trailing spaces, and a null age still shows the 岁 suffix.
            viewHolder.setText(R.id.user_info, userAge + "岁  " + userMaritalStatus + "  " + (userNowCity != null ? userNowCity : ""));
            String userHeadPortrait = shopRecommendation.getUserHeadPortrait();
            // An empty avatar clears the drawable so a recycled row does not keep the previous
            // user's picture; otherwise the image comes from userHead(), not the raw field checked
            // here.
            if (userHeadPortrait == null || userHeadPortrait.length() == 0) {
                ((ImageView) viewHolder.getView(R.id.userHeader)).setImageDrawable(null);
            } else {
                ImageView imageView = (ImageView) viewHolder.getView(R.id.userHeader);
                Intrinsics.checkNotNullExpressionValue(imageView, "getView<ImageView>(R.id.userHeader)");
                ImageLoaderKt.loadRoundedCornerImage(imageView, shopRecommendation.userHead(), 5);
            }
            // The listener is replaced on every bind and captures this item, so a tap always
            // refers to the item currently bound.
            viewHolder.setOnClickListener(R.id.rlRecommendedUsers, new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    VipInformationActivity.Companion companion = VipInformationActivity.companion;
                    Context mContext = RecommendationAdapter.this.mContext;
                    Intrinsics.checkNotNullExpressionValue(mContext, "mContext");
                    // A null recommended-user id is sent as an empty string rather than aborting
                    // the launch.
                    String recommendUserId = shopRecommendation.getRecommendUserId();
                    if (recommendUserId == null) {
                        recommendUserId = "";
                    }
                    App instance = App.getInstance();
                    Intrinsics.checkNotNullExpressionValue(instance, "App.getInstance()");
                    // The Intrinsics checks throw if the App has no user info or the user has no
                    // id, so a tap before login fails here.
                    UserInfo user = instance.getUserInfo();
                    Intrinsics.checkNotNullExpressionValue(user, "App.getInstance().user");
                    String id = user.getId();
                    Intrinsics.checkNotNullExpressionValue(id, "App.getInstance().user.id");
                    // The activity gets the recommended user's id first and the signed-in user's
                    // id second.
                    companion.launch(mContext, recommendUserId, id);
                }
            });
        }
    }
}
