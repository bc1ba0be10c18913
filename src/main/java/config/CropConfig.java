package config;

import com.lcw.library.imagepicker.activity.CropConfigParcelable;

/**
 * Settings for the crop screen, handed over as a CropConfigParcelable.
 */
public class CropConfig {

    private final CropConfigParcelable config = new CropConfigParcelable();

    public CropConfig setAspectRatio(int aspectX, int aspectY) {
        config.aspectX = aspectX;
        config.aspectY = aspectY;
        return this;
    }

    public CropConfig setOutputQuality(int quality) {
        config.outputQuality = quality;
        return this;
    }

    public CropConfig setShowGrid(boolean showGrid) {
        config.showGrid = showGrid;
        return this;
    }

    public CropConfig setSquare(boolean square) {
        config.square = square;
        return this;
    }

    /**
     * 1 rectangle, 2 circle.
     */
    public CropConfig setCropShape(int cropShape) {
        config.cropShape = cropShape;
        return this;
    }

    public CropConfig setBackgroundColor(int color) {
        config.backgroundColor = color;
        return this;
    }

    public CropConfigParcelable toParcelable() {
        return config;
    }
}
