// Stand-in for XPopup (com.lxj.xpopup, not served): the image loader its image viewer is given; it shows an
// image in a view and fetches the image as a file.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    File getImageFile(Context context, Object uri);
}
