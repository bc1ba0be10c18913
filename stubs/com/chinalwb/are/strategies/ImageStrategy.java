// Stand-in for AREditor com.chinalwb.are.strategies.ImageStrategy: uploads a picked image and inserts what
// the upload returns through the image style.
package com.chinalwb.are.strategies;

import android.net.Uri;

import com.chinalwb.are.styles.toolitems.styles.ARE_Style_Image;

public interface ImageStrategy {
    void uploadImage(Uri uri, ARE_Style_Image style);
}
