// Part of the lcw image picker stand-in (com.lcw.library.imagepicker.view.addimgview): taps on an
// ImageAdapter tile.
package com.lcw.library.imagepicker.view.addimgview;

import com.lcw.library.imagepicker.data.MediaFile;

public interface ImageItemListener {
    void onItemClick(int position, boolean isAddItem);

    void onItemDelete(MediaFile item);
}
