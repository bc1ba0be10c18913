package app.show.square;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.model.UserVideo;

import app.util3.ImageLoaderKt;

/**
 * A page of the home video banner: the video's cover image (@id/image).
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
    public void updateUI(UserVideo data) {
        if (imageView != null) {
            ImageLoaderKt.loadImage(imageView, data != null ? data.getImage() : null);
        }
    }
}
