// Stand-in for the ruanyun image picker com.ruanyun.imagepicker.imagelist.ImageUrlGetter: an item the image
// viewer can show.
package com.ruanyun.imagepicker.imagelist;

import android.os.Parcelable;

public interface ImageUrlGetter extends Parcelable {
    String getImageUrl();
}
