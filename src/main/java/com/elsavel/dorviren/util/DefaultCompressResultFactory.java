/*
 * Turns compressed-image results into an okhttp part map: every image file becomes a
 * FileRequestBody keyed by a string that joins the form field name with an MD5-based file name
 * that keeps the original extension.
 */
package com.elsavel.dorviren.util;

import com.ruanyun.imagepicker.compressimage.CompressImageInfoGetter;
import com.ruanyun.imagepicker.compressimage.CompressImageResultAdapter;

import java.io.File;
import java.util.HashMap;

import okhttp3.RequestBody;

public final class DefaultCompressResultFactory extends CompressImageResultAdapter.Factory {

  private String getImageMdStr(String requestPramsName, String fileName) {
    String newPostFix = fileName;
    int index = fileName.lastIndexOf(".");
    if (index != -1)
      newPostFix = MD5.md5(fileName) + fileName.substring(index);//md5+原文件后缀
    // With field img and file a.b.jpg the key becomes img";filename="<md5 of a.b.jpg>.jpg; a file
    // name without a dot is used unchanged.
    return requestPramsName + "\";filename=\"" + newPostFix;

  }

  @Override
  public CompressImageResultAdapter<HashMap<String, RequestBody>> creat() {
    return getters -> {
      HashMap<String, RequestBody> params = new HashMap<>();
      for (CompressImageInfoGetter getter : getters) {
        RequestBody fileRequestBody = new FileRequestBody(11,new File(getter.imageFilePath()));
        // Two images with the same field name and file name produce the same key, so the later one
        // replaces the earlier in the map.
        params.put(getImageMdStr(getter.requestPramsName(), getter.imageFileName()), fileRequestBody);
      }

      return params;

    };

  }
}
