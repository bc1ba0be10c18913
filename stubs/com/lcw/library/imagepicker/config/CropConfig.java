// Part of the lcw image picker stand-in (com.lcw.library.imagepicker.config): the crop settings AlohaActivity
// builds and hands to the crop screen as a CropConfigParcelable.
package com.lcw.library.imagepicker.config;

import com.lcw.library.imagepicker.activity.CropConfigParcelable;

public class CropConfig {
    private final CropConfigParcelable parcelable = new CropConfigParcelable();

    public void setAspectRatio(int x, int y) { parcelable.setAspectRatio(x, y); }

    public void setOutputQuality(int quality) { parcelable.setOutputQuality(quality); }

    public void setShowGrid(boolean showGrid) { parcelable.setShowGrid(showGrid); }

    public void setSquare(boolean square) { parcelable.setSquare(square); }

    public void setCropShape(int cropShape) { parcelable.setCropShape(cropShape); }

    public void setBackgroundColor(int color) { parcelable.setBackgroundColor(color); }

    public CropConfigParcelable toParcelable() {
        return parcelable;
    }
}
