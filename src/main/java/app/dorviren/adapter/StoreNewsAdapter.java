/*
 * Binds one StoreNews to one item_store_news row. The image is shown only when the dynamic-picture
 * field is non-empty, and its content is loaded from getPicture() after a post to the view. The
 * title and time are then set, and a null item leaves the row unchanged.
 */
package app.dorviren.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.ui.cooperationtojoin.data.StoreNews;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.util3.ImageLoaderKt;

public final class StoreNewsAdapter extends RvCommonAdapter<StoreNews> {
    public StoreNewsAdapter(Context context, List<StoreNews> list) {
        super(context, R.layout.item_store_news, list);
    }

    @Override // com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder viewHolder, StoreNews storeNews, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (storeNews != null) {
            String dynamicPicture = storeNews.getDynamicPicture();
            // Visibility depends on getDynamicPicture(), while the image itself is loaded from
            // getPicture().
            if (dynamicPicture == null || dynamicPicture.length() == 0) {
                ((ImageView) viewHolder.getView(R.id.image)).setVisibility(View.GONE);
            } else {
                ImageView imageView = (ImageView) viewHolder.getView(R.id.image);
                imageView.setVisibility(View.VISIBLE);
                // 等布局完成后再加载图片
                imageView.post(new Runnable() {
                    @Override
                    public final void run() {
                        // The Runnable captures this bind's view and item, and runs later from the
                        // view's message queue rather than during convert.
                        ImageLoaderKt.loadRoundedCornerImageAspectRatio(imageView, storeNews.getPicture(), 16);
                    }
                });
            }
            viewHolder.setText(R.id.title, storeNews.getDynamicDescription());
            String time = storeNews.time();
            // A null time is shown as an empty string.
            if (time == null) {
                time = "";
            }
            viewHolder.setText(R.id.time, time);
        }
    }
}
