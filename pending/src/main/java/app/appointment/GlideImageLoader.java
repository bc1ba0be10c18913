package app.appointment;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

import n8.j_2;

public final class GlideImageLoader implements j_2 {
   @Override
   public void a(int placeHolderResId, Object url, ImageView imageView) {
      // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the image loads at full size rather than
      // being scaled to the view.
      Glide.with(imageView).load(url).apply(new RequestOptions().override(-2147483648)).into(imageView);
   }

   @Override
   public File a(Context context, Object uri) {
      try {
         return Glide.with(context).downloadOnly().load(uri).submit().get();
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }
}
