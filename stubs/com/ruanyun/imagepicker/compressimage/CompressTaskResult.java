// Stand-in for the ruanyun image picker com.ruanyun.imagepicker.compressimage.CompressTaskResult: the
// compressed file of one input, under the input's parameter name.
package com.ruanyun.imagepicker.compressimage;

import java.io.File;

public class CompressTaskResult {
    public String paramsName;
    public File imageFile;

    public CompressTaskResult(String paramsName, File imageFile) {
        this.paramsName = paramsName;
        this.imageFile = imageFile;
    }
}
