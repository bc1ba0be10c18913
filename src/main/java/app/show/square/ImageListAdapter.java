/*
 * Shows a list of image paths as rounded thumbnails and opens a full-screen viewer on tap.
 * FileUtil.getImageUrl turns each path into a URL both for the thumbnail and for the viewer list,
 * so the two always use the same address.
 */
package app.show.square;

import android.content.Context;
import android.view.View;

import app.util3.ImageLoaderKt;
import app.util3.ViewExtKt;

import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.util.FileUtil;
import com.elsavel.dorviren.widget.RoundImageView;
import com.lxj.xpopup.R;
import com.ruanyun.imagepicker.imagelist.ImageListUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class ImageListAdapter extends RvCommonAdapter<String> {
    @Override
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, String item, final int position) {
        if (item == null)
            return;

        // R here is the class imported from com.lxj.xpopup, not the app's own, so the row layout
        // must use that image id.
        RoundImageView imageView = holder != null ? (RoundImageView) holder.getView(R.id.image) : null;
        if (imageView != null)
            ImageLoaderKt.loadImage(imageView, FileUtil.getImageUrl(item));
        if (holder != null) {
            View convertView = holder.getConvertView();
            if (convertView != null) {
                // opens all images of the list, starting at the clicked one
                ViewExtKt.setTriggerClickListener(convertView, new Function1<View, Unit>() {

                    @Override
                    public Unit invoke(View it) {
                        // The whole current list is converted at tap time, so the viewer shows
                        // every image and position picks the starting one. For example, tapping
                        // the third of five rows opens at index 2 of five URLs.
                        ArrayList<String> images = new ArrayList<>();
                        for (String data : getDatas()) {
                            images.add(FileUtil.getImageUrl(data));
                        }

                        // The context comes through the static accessor, because mContext belongs
                        // to the outer adapter.
                        ImageListUtil.showBigImagesStr(contextOf(ImageListAdapter.this), images, position);
                        return Unit.INSTANCE;
                    }
                });
            }
        }

    }

    public ImageListAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    public static final Context contextOf(ImageListAdapter adapter) {
        return adapter.mContext;
    }
}
