// Part of the lcw image picker stand-in (com.lcw.library.imagepicker.view.addimgview): told when
// AddImageRecyclerView loses an image and how many it then shows.
package com.lcw.library.imagepicker.view.addimgview;

import com.lcw.library.imagepicker.data.MediaFile;

public interface ImageDeleteListener {
    void onImageCountChanged(int count);

    void onImageDelete(MediaFile file);
}
