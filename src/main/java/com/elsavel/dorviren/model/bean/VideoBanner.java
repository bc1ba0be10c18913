/*
 * Carries a cover image and a video link parsed from JSON, resolves both through
 * FileUtil.getImageUrl on read, and can be passed between Android components as a Parcel.
 */
package com.elsavel.dorviren.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavel.dorviren.util.FileUtil;
import com.google.gson.annotations.SerializedName;
import com.ruanyun.imagepicker.imagelist.ImageUrlGetter;

public class VideoBanner implements ImageUrlGetter {

    @SerializedName("coverPicture")
    public String image;
    @SerializedName("resourcesUrl")
    public String videourl;

    public VideoBanner(String image) {
        this.image = image;
    }

    public String getImage() {
        return FileUtil.getImageUrl(image);
    }

    @Override
    public String getImageUrl() {
        return FileUtil.getImageUrl(image);
    }

    /**
     * The video link goes through the same FileUtil.getImageUrl call as the cover image.
     */
    public String getVideourl() {
        return FileUtil.getImageUrl(videourl);
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the raw fields; the order image then videourl must match the reads in
     * VideoBanner(Parcel), or the values come back swapped.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(image);
        parcel.writeString(videourl);
    }

    public VideoBanner() {
    }

    public VideoBanner(Parcel in) {
        image = in.readString();
        videourl = in.readString();
    }

    /**
     * Android reads this static CREATOR to rebuild instances, each through the Parcel constructor.
     */
    public static final Parcelable.Creator<VideoBanner> CREATOR = new Parcelable.Creator<VideoBanner>() {
        @Override
        public VideoBanner createFromParcel(Parcel source) {
            return new VideoBanner(source);
        }

        @Override
        public VideoBanner[] newArray(int size) {
            return new VideoBanner[size];
        }
    };
}
