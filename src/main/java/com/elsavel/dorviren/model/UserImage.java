package com.elsavel.dorviren.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavel.dorviren.util.FileUtil;
import com.ruanyun.imagepicker.imagelist.ImageUrlGetter;

/**
 * One photo of a user's album. It goes to the gallery screen as a Parcelable ImageUrlGetter;
 * getImageUrl turns the stored path into a full URL.
 */
public class UserImage implements ImageUrlGetter, Parcelable {

    public String id;
    public String userId;
    public String imageUrl;

    public UserImage() {
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String getImageUrl() {
        return FileUtil.getImageUrl(imageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Written in the order the Parcel constructor reads: id, userId, imageUrl.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(imageUrl);
    }

    protected UserImage(Parcel in) {
        id = in.readString();
        userId = in.readString();
        imageUrl = in.readString();
    }

    public static final Creator<UserImage> CREATOR = new Creator<UserImage>() {
        @Override
        public UserImage createFromParcel(Parcel source) {
            return new UserImage(source);
        }

        @Override
        public UserImage[] newArray(int size) {
            return new UserImage[size];
        }
    };
}
