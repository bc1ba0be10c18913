// Stand-in for the ruanyun image picker com.ruanyun.imagepicker.compressimage.CompressImageResultAdapter:
// turns compressed images into what a request needs (e.g. multipart bodies).
package com.ruanyun.imagepicker.compressimage;

import java.util.List;

public interface CompressImageResultAdapter<T> {
    T adapt(List<? extends CompressImageInfoGetter> getters);

    abstract class Factory {
        public abstract CompressImageResultAdapter<?> creat();
    }
}
