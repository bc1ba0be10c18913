// Stand-in for the lcw image picker com.lcw.library.imagepicker.view.cropimage.Info: a crop view's saved
// zoom and offset, restored with CropImageView.setRestoreInfo.
package com.lcw.library.imagepicker.view.cropimage;

import android.os.Parcel;
import android.os.Parcelable;

public class Info implements Parcelable {
    public float scale = 1f;
    public float translateX;
    public float translateY;

    public Info() {
    }

    protected Info(Parcel in) {
        scale = in.readFloat();
        translateX = in.readFloat();
        translateY = in.readFloat();
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(scale);
        dest.writeFloat(translateX);
        dest.writeFloat(translateY);
    }

    public static final Creator<Info> CREATOR = new Creator<Info>() {
        @Override
        public Info createFromParcel(Parcel in) { return new Info(in); }

        @Override
        public Info[] newArray(int size) { return new Info[size]; }
    };
}
