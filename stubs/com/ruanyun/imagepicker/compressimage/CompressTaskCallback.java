// Stand-in for the ruanyun image picker com.ruanyun.imagepicker.compressimage.CompressTaskCallback.
package com.ruanyun.imagepicker.compressimage;

public abstract class CompressTaskCallback<T> {
    public abstract void onCompresComplete(T result);

    public void onCompresFail(Throwable throwable) {
    }
}
