/*
 * A banner page holder that shows a RadioBanner's image. initView looks up the image view once for
 * the page view, and updateUI loads the item's image into it. A null item view leaves imageView
 * null, so updates are skipped, and a null item passes a null image to the loader.
 */
package app.show.square;

import android.view.View;
import android.widget.ImageView;

import app.util3.ImageLoaderKt;

import com.elsavel.dorviren.model.bean.RadioBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.lxj.xpopup.R;

public final class BannerHolder extends Holder<RadioBanner> {
    public ImageView imageView;

    @Override
    public void updateUI(RadioBanner itemData) {
        if (imageView != null) {
            ImageLoaderKt.loadImageNoDefault(imageView, itemData != null ? itemData.getImage() : null);
        }

    }

    @Override
    public void initView(View itemView) {
        imageView = itemView != null ? (ImageView) itemView.findViewById(R.id.image) : null;
    }

    public BannerHolder(View itemView) {
        super(itemView);
    }
}
