/*
 * Image loader for XPopup image viewers, backed by Glide: one method draws an image into a view,
 * the other downloads it to a local file.
 */
package app.appointment;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

public final class GlideImageLoader implements XPopupImageLoader {
   @Override
   public void loadImage(int position, Object url, ImageView imageView) {
      // The image loads at full size rather than being scaled to the view.
      Glide.with(imageView).load(url).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(imageView);
   }

   @Override
   public File getImageFile(Context context, Object uri) {
      try {
         // get() blocks the calling thread until the download ends; any failure is printed and
         // reported as a null file.
         return Glide.with(context).downloadOnly().load(uri).submit().get();
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }
}
