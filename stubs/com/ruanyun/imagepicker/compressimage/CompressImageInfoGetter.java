// Stand-in for the ruanyun image picker com.ruanyun.imagepicker.compressimage.CompressImageInfoGetter:
// one image to compress and the request parameter name it is sent under.
package com.ruanyun.imagepicker.compressimage;

public interface CompressImageInfoGetter {
    String requestPramsName();

    void setParamsName(String name);

    String imageFilePath();

    String imageFileName();
}
