// Stand-in for AREditor com.chinalwb.are.spans.AreImageSpan: an image in the editor's text, written to HTML
// as <img src="...">.
package com.chinalwb.are.spans;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class AreImageSpan extends ImageSpan {
    public enum ImageType { URI, URL, RES }

    private final ImageType type;

    public AreImageSpan(Drawable drawable, String source, ImageType type) {
        super(drawable, source);
        this.type = type;
    }

    public ImageType getImageType() {
        return type;
    }
}
