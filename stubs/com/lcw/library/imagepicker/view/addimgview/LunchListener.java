// Part of the lcw image picker stand-in (com.lcw.library.imagepicker.view.addimgview): told just before
// AddImageRecyclerView opens the picker.
package com.lcw.library.imagepicker.view.addimgview;

public interface LunchListener {
    void onLaunch();
}
