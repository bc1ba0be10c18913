/*
 * Comment record that Gson can fill from JSON and that moves between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor move the same twenty-two fields in one
 * fixed order, and CREATOR ties that constructor to the framework. Some getters adjust values on
 * read: a null time or user id becomes an empty string, and the avatar goes through FileUtil.
 */
package com.elsavel.video.videolike.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.elsavel.dorviren.util.FileUtil;
import com.google.gson.annotations.SerializedName;

@Keep
public class VideoCommentInfo implements Parcelable {

    /**
     * replyInfoCount(integer): 回复group的条数 ,
     */

    public int replyInfoCount;
    public String commentInfoId;

    public String fromUserId;
    public String fromReplyMsg;
    public String replyMsg;
    public int status;
    public int type;
    public int replyType;
    public String userType;
    public String fromUserNickName;
    public String createBy;
    public String updateBy;
    public String updateTime;
    public int delFlag;
    public String userId;
    public String comments;
    public String createTime;
    public String userAvatar;
    public String id;
    public String userNickName;
    public String commentUserId;
    /**
     * Gson reads this field from either a shortVideoId or a forumId key and always writes it as
     * shortVideoId; if a payload holds both keys, the one parsed last wins.
     */
    @SerializedName(value = "shortVideoId", alternate = "forumId")
    public String shortVideoId;


    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-argument
     * constructor.
     */
    public VideoCommentInfo() {
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        // Returns an empty string for null but leaves the field null, unlike getUserId.
        return createTime == null ? "" : createTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserAvatar() {
        // The stored value is not returned as is; callers get FileUtil.getImageUrl's result, while
        // the parcel still carries the raw field.
        return FileUtil.getImageUrl(userAvatar);
    }

    public String getUserId() {
        // Writes the empty string back into the field, so once this has been called, direct field
        // reads and writeToParcel see empty rather than null.
        if (userId == null)
            userId = "";
        return userId;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor field by field;
        // adding, removing or reordering on one side only shifts every later value into the wrong
        // field. Null strings are written as null and read back as null.
        dest.writeInt(this.replyInfoCount);
        dest.writeString(this.commentInfoId);
        dest.writeString(this.fromUserId);
        dest.writeString(this.fromReplyMsg);
        dest.writeString(this.replyMsg);
        dest.writeInt(this.status);
        dest.writeInt(this.type);
        dest.writeInt(this.replyType);
        dest.writeString(this.userType);
        dest.writeString(this.fromUserNickName);
        dest.writeString(this.createBy);
        dest.writeString(this.updateBy);
        dest.writeString(this.updateTime);
        dest.writeInt(this.delFlag);
        dest.writeString(this.userId);
        dest.writeString(this.comments);
        dest.writeString(this.createTime);
        dest.writeString(this.userAvatar);
        dest.writeString(this.id);
        dest.writeString(this.userNickName);
        dest.writeString(this.commentUserId);
        dest.writeString(this.shortVideoId);
    }

    public VideoCommentInfo(Parcel in) {
        this.replyInfoCount = in.readInt();
        this.commentInfoId = in.readString();
        this.fromUserId = in.readString();
        this.fromReplyMsg = in.readString();
        this.replyMsg = in.readString();
        this.status = in.readInt();
        this.type = in.readInt();
        this.replyType = in.readInt();
        this.userType = in.readString();
        this.fromUserNickName = in.readString();
        this.createBy = in.readString();
        this.updateBy = in.readString();
        this.updateTime = in.readString();
        this.delFlag = in.readInt();
        this.userId = in.readString();
        this.comments = in.readString();
        this.createTime = in.readString();
        this.userAvatar = in.readString();
        this.id = in.readString();
        this.userNickName = in.readString();
        this.commentUserId = in.readString();
        this.shortVideoId = in.readString();
    }

    /**
     * The framework finds this by the name CREATOR to rebuild instances and arrays when
     * unparcelling.
     */
    public static final Creator<VideoCommentInfo> CREATOR = new Creator<VideoCommentInfo>() {
        @Override
        public VideoCommentInfo createFromParcel(Parcel source) {
            return new VideoCommentInfo(source);
        }

        @Override
        public VideoCommentInfo[] newArray(int size) {
            return new VideoCommentInfo[size];
        }
    };
}
