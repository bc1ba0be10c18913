/*
 * Carries the crop settings between activities inside an Intent. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, so any field added or moved must change
 * in both places. square overrides the stored ratio so that both aspect getters return 1, and a
 * cropShape of 2 marks a circular crop.
 */
package com.lcw.library.imagepicker.activity;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.lcw.library.imagepicker.view.cropimage.Info;

public class CropConfigParcelable implements Parcelable {
    public int aspectX = 1;
    public int aspectY = 1;
    public boolean square = false;
    public int outputQuality = 0;
    public int cropShape = 1;
    /**
     * Defaults such as the black background and the 1:1 ratio remain in effect when the
     * no-argument constructor is used.
     */
    public int backgroundColor = Color.BLACK;
    public boolean showGrid = false;
    public long maxFileSize;
    public boolean zoomable;
    public Info info;
    public boolean rotateEnabled = false;

    public CropConfigParcelable() {
    }

    public CropConfigParcelable(Parcel in) {
        aspectX = in.readInt();
        aspectY = in.readInt();
        // Booleans travel as single bytes: 1 for true and 0 for false.
        square = in.readByte() != 0;
        outputQuality = in.readInt();
        cropShape = in.readInt();
        backgroundColor = in.readInt();
        showGrid = in.readByte() != 0;
        maxFileSize = in.readLong();
        zoomable = in.readByte() != 0;
        // Info's own class loader is used to rebuild the nested object; writeParcelable also
        // accepts null, and in that case null comes back.
        info = in.readParcelable(Info.class.getClassLoader());
        rotateEnabled = in.readByte() != 0;
    }

    /**
     * Android uses this factory to rebuild the object from the Intent in the receiving activity.
     */
    public static final Creator<CropConfigParcelable> CREATOR = new Creator<CropConfigParcelable>() {
        @Override
        public CropConfigParcelable createFromParcel(Parcel in) {
            return new CropConfigParcelable(in);
        }

        @Override
        public CropConfigParcelable[] newArray(int size) {
            return new CropConfigParcelable[size];
        }
    };

    public void setMaxFileSize(long maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    public void setSquare(boolean square) {
        this.square = square;
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
    }

    public Info getInfo() {
        return info;
    }

    public boolean isSquare() {
        return square;
    }

    public boolean isCircleShape() {
        // Only the value 2 counts as a circle, so the default of 1 gives a non-circular shape.
        return this.cropShape == 2;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(aspectX);
        dest.writeInt(aspectY);
        dest.writeByte((byte) (square ? 1 : 0));
        dest.writeInt(outputQuality);
        dest.writeInt(cropShape);
        dest.writeInt(backgroundColor);
        dest.writeByte((byte) (showGrid ? 1 : 0));
        dest.writeLong(maxFileSize);
        dest.writeByte((byte) (zoomable ? 1 : 0));
        dest.writeParcelable(info, flags);
        dest.writeByte((byte) (rotateEnabled ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public void setOutputQuality(int outputQuality) {
        this.outputQuality = outputQuality;
    }

    public void setCropShape(int cropShape) {
        this.cropShape = cropShape;
    }

    public void setShowGrid(boolean showGrid) {
        this.showGrid = showGrid;
    }

    public int getAspectY() {
        // When square is set, the stored value is ignored; for example, aspect 4,3 with square set
        // is reported as 1,1.
        return square ? 1 : aspectY;
    }

    public int getOutputQuality() {
        return outputQuality;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getAspectX() {
        return square ? 1 : aspectX;
    }

    /**
     * The raw values are stored here; square is applied only when the getters read them.
     */
    public void setAspectRatio(int x, int y) {
        this.aspectX = x;
        this.aspectY = y;
    }
}
