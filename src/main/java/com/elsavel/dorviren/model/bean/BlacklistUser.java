package com.elsavel.dorviren.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavel.dorviren.util.FileUtil;

/**
 * Parcelable blacklist entry. All six fields are strings, so writeToParcel and the Parcel
 * constructor must keep the same order. A swapped pair puts values in the wrong fields instead of
 * failing.
 */
public class BlacklistUser implements Parcelable {
    public static final Creator<BlacklistUser> CREATOR = new Creator<BlacklistUser>() {
        @Override
        public BlacklistUser createFromParcel(Parcel parcel) {
            return new BlacklistUser(parcel);
        }

        @Override
        public BlacklistUser[] newArray(int i) {
            return new BlacklistUser[i];
        }
    };
    public String createTime;
    public String creatorName;
    public String id;
    public String pullNegroName;
    public String reasonsForBlack;
    public String userAvatar;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getCreatorName() {
        return this.creatorName;
    }

    public String getId() {
        return this.id;
    }

    public String getPullNegroName() {
        return this.pullNegroName;
    }

    public String getReasonsForBlack() {
        return this.reasonsForBlack;
    }

    /**
     * Returns the stored avatar after FileUtil.getImageUrl, while setUserAvatar stores the value
     * as given.
     */
    public String getUserAvatar() {
        return FileUtil.getImageUrl(this.userAvatar);
    }

    public void setCreateTime(String str) {
        this.createTime = str;
    }

    public void setCreatorName(String str) {
        this.creatorName = str;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setPullNegroName(String str) {
        this.pullNegroName = str;
    }

    public void setReasonsForBlack(String str) {
        this.reasonsForBlack = str;
    }

    public void setUserAvatar(String str) {
        this.userAvatar = str;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.reasonsForBlack);
        parcel.writeString(this.createTime);
        parcel.writeString(this.pullNegroName);
        parcel.writeString(this.userAvatar);
        parcel.writeString(this.creatorName);
        parcel.writeString(this.id);
    }

    /**
     * Reads in exactly the order writeToParcel writes; change both together.
     */
    public BlacklistUser(Parcel parcel) {
        this.reasonsForBlack = parcel.readString();
        this.createTime = parcel.readString();
        this.pullNegroName = parcel.readString();
        this.userAvatar = parcel.readString();
        this.creatorName = parcel.readString();
        this.id = parcel.readString();
    }

    /**
     * Leaves every field null.
     */
    public BlacklistUser() {
    }
}
