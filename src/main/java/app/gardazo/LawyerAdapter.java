/*
 * Binds lawyer profiles to rows of item_lvshi_user_list. For each row, convert installs a click
 * handler that passes the row's profile to the listener set through setOnItemClickListener. It
 * also loads the avatar, fills the name and profile text, shows either a payment count or the
 * free-consult label, and shows up to three images taken from a comma-separated string.
 */
package app.gardazo;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.util3.ImageLoaderKt;
import com.elsavel.dorviren.util.FileUtil;
import app.util3.ViewExtKt;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.model.LawyerProfile;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LawyerAdapter extends RvCommonAdapter<LawyerProfile> {
    public LawyerAdapter(Context context, List<LawyerProfile> datas) {
        super(context, R.layout.item_lvshi_user_list, datas);
    }

    /**
     * Set by ConsultFragment's adapter factory; while it is null, row clicks do nothing.
     */
    public Function1<? super LawyerProfile, Unit> onItemClickListener;

    public final Function1<LawyerProfile, Unit> getOnItemClickListener() {
        return (Function1<LawyerProfile, Unit>) onItemClickListener;
    }

    public final void setOnItemClickListener(Function1<? super LawyerProfile, Unit> listener) {
        onItemClickListener = listener;
    }

    /**
     * Rows are recycled, so every field, including the three image slots, is set again on each
     * bind. A null item or holder leaves the row unchanged.
     */
    @Override
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, LawyerProfile item, int position) {
        if (item != null && holder != null) {
            // The handler captures this row's item, so a recycled view gets a new handler tied to
            // its new profile.
            ViewExtKt.setTriggerClickListener(holder.getConvertView(), new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    if (item != null) {
                        Function1<LawyerProfile, Unit> listener = LawyerAdapter.this.getOnItemClickListener();
                        if (listener != null) {
                            listener.invoke(item);
                        }
                    }
                    return Unit.INSTANCE;
                }
            });

            View headView = holder.getView(R.id.user_head_image);
            Intrinsics.checkExpressionValueIsNotNull(headView, "getView<RoundImageView>(R.id.user_head_image)");
            ImageView headImage = (ImageView) headView;

            String avatar = item.getAvatar();
            String avatarUrl;
            // A null avatar, or a null result from FileUtil.getImageUrl, loads the empty string
            // instead.
            if (avatar == null || (avatarUrl = FileUtil.getImageUrl(avatar)) == null) {
                avatarUrl = "";
            }
            ImageLoaderKt.loadImage(headImage, avatarUrl);

            holder.setText(R.id.tvname, item.getName());
            holder.setText(R.id.tvjieshao, item.getLawyerProfile());
            // Any non-null value other than "0" shows the count badge, e.g. "3" becomes "3个"; null
            // or "0" shows the free label instead.
            if (!Intrinsics.areEqual("0", item.getPaymentInformation()) && item.getPaymentInformation() != null) {
                holder.setVisible(R.id.xiaohongxin, true);
                holder.setVisible(R.id.tvmianfeizx, false);
                holder.setText(R.id.xiaohongxin, item.getPaymentInformation() + "个");
            } else {
                holder.setVisible(R.id.xiaohongxin, false);
                holder.setVisible(R.id.tvmianfeizx, true);
            }

            String image = item.getImage();

            List<String> list;
            if(image!=null){
                // Splits on commas with no limit. For example, "a.jpg,b.jpg" gives two entries, so
                // image1 and image2 show and image3 stays hidden. Entries past the third are
                // ignored, and an empty string yields one empty entry.
                List<String> parts=StringsKt.split(image, new String[]{","}, false, 0);
                list =CollectionsKt.toMutableList(parts);
            }else{
                list = new ArrayList<>();
            }
            ImageView image1 = (ImageView) holder.getView(R.id.image1);
            ImageView image2 = (ImageView) holder.getView(R.id.image2);
            ImageView image3 = (ImageView) holder.getView(R.id.image3);
            Intrinsics.checkExpressionValueIsNotNull(image1, "image1");
            // All three slots start hidden so a recycled row does not keep images from an earlier
            // item.
            image1.setVisibility(View.GONE);
            Intrinsics.checkExpressionValueIsNotNull(image2, "image2");
            image2.setVisibility(View.GONE);
            Intrinsics.checkExpressionValueIsNotNull(image3, "image3");
            image3.setVisibility(View.GONE);
            if (list.size() > 0) {
                image1.setVisibility(View.VISIBLE);
                ImageLoaderKt.loadImage(image1, list.get(0));
            }

            if (list.size() > 1) {
                image2.setVisibility(View.VISIBLE);
                ImageLoaderKt.loadImage(image2, (String) list.get(1));
            }

            if (list.size() > 2) {
                image3.setVisibility(View.VISIBLE);
                ImageLoaderKt.loadImage(image3, list.get(2));
            }

        }
    }
}
