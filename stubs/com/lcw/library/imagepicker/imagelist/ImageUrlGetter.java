// Stand-in for the lcw image picker com.lcw.library.imagepicker.imagelist.ImageUrlGetter: an item the
// preview screen can show.
package com.lcw.library.imagepicker.imagelist;

import android.os.Parcelable;

public interface ImageUrlGetter extends Parcelable {
    String getImageUrl();
}
