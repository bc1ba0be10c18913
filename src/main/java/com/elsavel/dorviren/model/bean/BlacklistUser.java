/*
 * Blocked-user record that can be passed through Android Parcels. writeToParcel and the Parcel
 * constructor move the same six string fields in the same order, and CREATOR hands each parcel to
 * that constructor. getUserAvatar returns the stored avatar after passing it through
 * FileUtil.getImageUrl.
 */
package com.elsavel.dorviren.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavel.dorviren.util.FileUtil;

public class BlacklistUser implements Parcelable {
    /**
     * Parcelable requires this static CREATOR. Android uses it to rebuild single instances and
     * typed arrays when unmarshalling.
     */
    public static final Creator<BlacklistUser> CREATOR = new Creator<BlacklistUser>() {
        @Override
        public BlacklistUser createFromParcel(Parcel parcel) {
            return new BlacklistUser(parcel);
        }

        @Override
        public BlacklistUser[] newArray(int size) {
            return new BlacklistUser[size];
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
     * Unlike the other getters, this one does not return the raw field: it returns
     * FileUtil.getImageUrl of it. setUserAvatar stores its argument unchanged, so a value read
     * here and set back is passed through getImageUrl again on the next read.
     */
    public String getUserAvatar() {
        return FileUtil.getImageUrl(this.userAvatar);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPullNegroName(String pullNegroName) {
        this.pullNegroName = pullNegroName;
    }

    public void setReasonsForBlack(String reasonsForBlack) {
        this.reasonsForBlack = reasonsForBlack;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The field order here must match the Parcel constructor exactly, because Parcel reads
        // strings back by position, not by name.
        parcel.writeString(this.reasonsForBlack);
        parcel.writeString(this.createTime);
        parcel.writeString(this.pullNegroName);
        parcel.writeString(this.userAvatar);
        parcel.writeString(this.creatorName);
        parcel.writeString(this.id);
    }

    public BlacklistUser(Parcel parcel) {
        this.reasonsForBlack = parcel.readString();
        this.createTime = parcel.readString();
        this.pullNegroName = parcel.readString();
        this.userAvatar = parcel.readString();
        this.creatorName = parcel.readString();
        this.id = parcel.readString();
    }

    /**
     * The no-arg constructor leaves every field null, for callers that fill fields directly or
     * through setters.
     */
    public BlacklistUser() {
    }
}
