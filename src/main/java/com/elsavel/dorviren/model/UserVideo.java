/*
 * Holds one video record as the server's JSON gives it, exposed through the ICircleInfo interface
 * and carried between screens in a Parcel. The cover and video paths stay raw in the fields and
 * become full URLs only in the getters, through FileUtil.getImageUrl. The setters allow counts and
 * the user's marks to be changed in place on the shared object. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.elsavel.dorviren.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavel.dorviren.util.FileUtil;
import com.elsavel.video.videolike.data.ICircleInfo;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A promotional / user video: the uploader, the cover and video paths, its counts and the
 * current user's marks (liked, following, favourite). approvalStatus is the review state (1
 * passed, 2 refused, else pending). The player screen finds the opened video in its list by
 * equality, after both went through a Parcel, so equals compares the fields.
 */
public class UserVideo implements ICircleInfo {

    public String id;
    public String userId;
    public String nickName;
    public String userAvatar;
    public String userType;
    public String title;
    /**
     * Gson fills this from the JSON key coverPicture; it keeps the stored path, and getImage and
     * getImageUrl turn it into a URL.
     */
    @SerializedName("coverPicture")
    public String image;
    /**
     * Filled from the JSON key resourcesUrl; getVideo passes it through the same
     * FileUtil.getImageUrl as the cover.
     */
    @SerializedName("resourcesUrl")
    public String video;
    /**
     * Boxed so that a value absent from the JSON stays null, and the Parcel keeps that null
     * through writeValue.
     */
    public Integer type;
    public Boolean mark;
    public Boolean attention;
    /**
     * Primitive, so a missing JSON value reads as false; it crosses the Parcel as an int, 1 or 0.
     */
    public boolean favoritesMark;
    public String playVolume;
    public String createTime;
    public String latitude;
    public String longitude;
    public String address;
    public int sort;
    public Integer repostsCount;
    public Integer commentsCount;
    public Integer likeCount;
    public Integer favoritesNumber;
    /**
     * Primitive, so an absent value is 0, which counts as pending because it is neither 1 nor 2.
     */
    public int approvalStatus;

    /**
     * Gson can build instances through this no-argument constructor before it sets the fields.
     */
    public UserVideo() {
    }

    @Override
    public String userType() {
        return userType;
    }

    @Override
    public Integer getRepostsCount() {
        return repostsCount;
    }

    @Override
    public void setRepostsCount(Integer repostsCount) {
        this.repostsCount = repostsCount;
    }

    @Override
    public Integer getCommentsCount() {
        return commentsCount;
    }

    @Override
    public Integer getLikeCount() {
        return likeCount;
    }

    @Override
    public Integer getFavoritesNumber() {
        return favoritesNumber;
    }

    @Override
    public void setFavoritesNumber(Integer favoritesNumber) {
        this.favoritesNumber = favoritesNumber;
    }

    @Override
    public void setCommentsCount(Integer commentsCount) {
        this.commentsCount = commentsCount;
    }

    @Override
    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getNickName() {
        return nickName;
    }

    /**
     * Gives the same URL as getImageUrl; this one serves callers that go through the interface.
     */
    @Override
    public String getImage() {
        return FileUtil.getImageUrl(image);
    }

    /**
     * The cover as a full URL, for the list and banner.
     */
    public String getImageUrl() {
        return FileUtil.getImageUrl(image);
    }

    @Override
    public String getVideo() {
        return FileUtil.getImageUrl(video);
    }

    @Override
    public Integer getType() {
        return type;
    }

    @Override
    public Boolean getMark() {
        return mark;
    }

    @Override
    public Boolean getAttention() {
        return attention;
    }

    @Override
    public void setAttention(Boolean attention) {
        this.attention = attention;
    }

    @Override
    public void setMark(Boolean mark) {
        this.mark = mark;
    }

    @Override
    public String getPlayVolume() {
        return playVolume;
    }

    @Override
    public void setPlayVolume(String playVolume) {
        this.playVolume = playVolume;
    }

    @Override
    public String getCreateTime() {
        return createTime;
    }

    @Override
    public String getLatitude() {
        return latitude;
    }

    @Override
    public String getLongitude() {
        return longitude;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public boolean getFavoritesMark() {
        return favoritesMark;
    }

    @Override
    public void setFavoritesMark(boolean favoritesMark) {
        this.favoritesMark = favoritesMark;
    }

    @Override
    public int getSort() {
        return sort;
    }

    @Override
    public String getUserAvatar() {
        return userAvatar;
    }

    @Override
    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public int getApprovalStatus() {
        return approvalStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof lets subclasses of UserVideo compare equal as well; null fails here.
        if (!(o instanceof UserVideo)) {
            return false;
        }
        UserVideo that = (UserVideo) o;
        // Includes the counts and marks that the setters change, so once one copy is updated, e.g.
        // likeCount set from 5 to 6, it no longer equals a copy still holding 5.
        return favoritesMark == that.favoritesMark && sort == that.sort && approvalStatus == that.approvalStatus
                && Objects.equals(id, that.id) && Objects.equals(userId, that.userId)
                && Objects.equals(nickName, that.nickName) && Objects.equals(userAvatar, that.userAvatar)
                && Objects.equals(userType, that.userType) && Objects.equals(title, that.title)
                && Objects.equals(image, that.image) && Objects.equals(video, that.video)
                && Objects.equals(type, that.type) && Objects.equals(mark, that.mark)
                && Objects.equals(attention, that.attention) && Objects.equals(playVolume, that.playVolume)
                && Objects.equals(createTime, that.createTime) && Objects.equals(latitude, that.latitude)
                && Objects.equals(longitude, that.longitude) && Objects.equals(address, that.address)
                && Objects.equals(repostsCount, that.repostsCount) && Objects.equals(commentsCount, that.commentsCount)
                && Objects.equals(likeCount, that.likeCount) && Objects.equals(favoritesNumber, that.favoritesNumber);
    }

    @Override
    public int hashCode() {
        // Uses six fields that equals also compares, so equal objects share a hash; the counts and
        // marks are left out, so the setters never change the hash.
        return Objects.hash(id, userId, title, image, video, createTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Written in the order the Parcel constructor reads; nullable numbers and booleans go through
     * writeValue so null survives.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the wire format: each write has a matching read at the same position
        // in the Parcel constructor, and a new field must be added to both at the same place.
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(nickName);
        dest.writeString(userAvatar);
        dest.writeString(userType);
        dest.writeString(title);
        dest.writeString(image);
        dest.writeString(video);
        // writeValue records a type tag before the value, so a null Integer or Boolean is written
        // as a null tag and read back as null.
        dest.writeValue(type);
        dest.writeValue(mark);
        dest.writeValue(attention);
        // The boolean goes out as an int, true as 1 and false as 0; the reader treats any non-zero
        // value as true.
        dest.writeInt(favoritesMark ? 1 : 0);
        dest.writeString(playVolume);
        dest.writeString(createTime);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(address);
        dest.writeInt(sort);
        dest.writeValue(repostsCount);
        dest.writeValue(commentsCount);
        dest.writeValue(likeCount);
        dest.writeValue(favoritesNumber);
        dest.writeInt(approvalStatus);
    }

    protected UserVideo(Parcel in) {
        // Given to readValue, which takes a class loader for the tagged values it rebuilds.
        ClassLoader loader = getClass().getClassLoader();
        id = in.readString();
        userId = in.readString();
        nickName = in.readString();
        userAvatar = in.readString();
        userType = in.readString();
        title = in.readString();
        image = in.readString();
        video = in.readString();
        // Casts back what writeValue wrote for type: an Integer, or null.
        type = (Integer) in.readValue(loader);
        mark = (Boolean) in.readValue(loader);
        attention = (Boolean) in.readValue(loader);
        favoritesMark = in.readInt() != 0;
        playVolume = in.readString();
        createTime = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        address = in.readString();
        sort = in.readInt();
        repostsCount = (Integer) in.readValue(loader);
        commentsCount = (Integer) in.readValue(loader);
        likeCount = (Integer) in.readValue(loader);
        favoritesNumber = (Integer) in.readValue(loader);
        approvalStatus = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild a UserVideo from a Parcel.
     */
    public static final Creator<UserVideo> CREATOR = new Creator<UserVideo>() {
        @Override
        public UserVideo createFromParcel(Parcel source) {
            return new UserVideo(source);
        }

        @Override
        public UserVideo[] newArray(int size) {
            // Returns empty slots, all null, for arrays read from a Parcel.
            return new UserVideo[size];
        }
    };
}
