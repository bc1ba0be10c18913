/*
 * Holds one conversation entry parsed by Gson, where some fields accept several JSON keys so that
 * different responses fill the same object. The avatar and display-name getters derive their
 * results, and compareTo sorts by milliseconds, newest first.
 */
package com.elsavel.dorviren.model.bean;

import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.FileUtil;
import com.google.gson.annotations.SerializedName;

public class UserMessage implements Comparable<UserMessage> {

    /**
     * Gson reads "headPortrait" or "customerServiceAvatar" into this field and writes it out as
     * "headPortrait".
     */
    @SerializedName(value = "headPortrait", alternate = {"customerServiceAvatar"})
    public String headPortrait;
    public String id;
    public String imAccid;
    public String imToken;
    public String isVip;
    /**
     * Any of three keys lands here, yet getNickName may still return noteName instead.
     */
    @SerializedName(value = "nickName", alternate = {"imName", "customerServiceNickname"})
    public String nickName;
    @SerializedName("content")
    public String message;
    public String userId;
    public String area;
    @SerializedName("noteName")
    public String noteName;
    @SerializedName("num")
    public int unreadCount;

    @SerializedName("createTime")
    public String time;
    /**
     * Starts at -100, so an entry never given a time sorts after every entry with a non-negative
     * time.
     */
    public long milliseconds = -100L;

    public String createBy;

    /**
     * Returns FileUtil.getImageUrl of the stored value, not the raw text that setHeadPortrait
     * writes.
     */
    public String getHeadPortrait() {
        return FileUtil.getImageUrl(headPortrait);
    }

    public String getId() {
        return id;
    }

    public String getImAccid() {
        return imAccid;
    }

    public String getImToken() {
        return imToken;
    }

    public String getIsVip() {
        return isVip;
    }

    public String getMessage() {
        return message;
    }

    public long getMilliseconds() {
        return milliseconds;
    }

    public String getNickName() {
        // A note name, when CommonUtil.isNotEmpty accepts it, wins: noteName "x" with nickName "y"
        // gives "x".
        if (CommonUtil.isNotEmpty(noteName)) {
            return noteName;
        }
        return nickName;
    }

    public String getNoteName() {
        return noteName;
    }

    public String getTime() {
        return time;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isAdd;

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImAccid(String imAccid) {
        this.imAccid = imAccid;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMilliseconds(long milliseconds) {
        this.milliseconds = milliseconds;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Arguments are reversed for descending order: this at 2000 and o at 1000 gives
     * Long.compare(1000, 2000) < 0, so this sorts first.
     */
    @Override
    public int compareTo(UserMessage o) {
        return Long.compare(o.milliseconds, this.milliseconds);
    }
}
