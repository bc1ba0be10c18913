// Stand-in for the ruanyun image picker com.ruanyun.imagepicker.compressimage.CompressImageProxyService:
// the service interface CompressImageProxy implements. The first argument is the output folder ("" = the
// app's cache).
package com.ruanyun.imagepicker.compressimage;

import java.util.List;

public interface CompressImageProxyService {
    CompressTask getCompressTask(String outDir, List<? extends CompressImageInfoGetter> images);

    CompressTask getCompressTask(String outDir, CompressImageInfoGetter... images);
}
