package app.show.square;

import android.view.View;
import android.widget.ImageView;

import app.util3.ImageLoaderKt;

import com.bigkoo.convenientbanner.holder.Holder;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.model.UserVideo;

/**
 * One page of the promotional video banner: the video's cover (a tap is handled by the banner's
 * item listener).
 */
public final class VideoBannerHolder extends Holder<UserVideo> {
    public ImageView imageView;

    public VideoBannerHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(View itemView) {
        imageView = itemView != null ? (ImageView) itemView.findViewById(R.id.image) : null;
    }

    @Override
    public void updateUI(UserVideo itemData) {
        if (imageView != null) {
            ImageLoaderKt.loadImageNoDefault(imageView, itemData != null ? itemData.getImageUrl() : null);
        }
    }
}
