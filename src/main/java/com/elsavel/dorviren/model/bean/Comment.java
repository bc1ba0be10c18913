/*
 * Comment record built either by Gson from JSON or by one of the constructors. Gson maps the JSON
 * keys userId, createTime, nickName and proId onto userId, createTime, name and appointmentId;
 * other fields use their own names. The display getters prefer a non-empty note name over the
 * plain name. getHeadPortrait returns the stored value after passing it through
 * FileUtil.getImageUrl.
 */
package com.elsavel.dorviren.model.bean;

import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.FileUtil;
import com.google.gson.annotations.SerializedName;

public class Comment {

    public String content;
    public String date;
    public String headPortrait;
    public String noteName;
    public UserInfo commentMan;
    public String replyId;
    public String replyName;
    public String replyNoteName;

    public Comment(String userId, String name, String content) {
        this.userId = userId;
        this.name = name;
        this.content = content;
    }

    /**
     * The proId argument is stored in appointmentId, the same field the JSON key proId maps onto
     * below.
     */
    public Comment(String userId, String proId, UserInfo commentMan, String content, String date) {
        this.userId = userId;
        this.appointmentId = proId;
        this.commentMan = commentMan;
        this.content = content;
        this.date = date;
    }

    public Comment(String userId, String name, String content, String headPortrait) {
        this.userId = userId;
        this.name = name;
        this.content = content;
        this.headPortrait = headPortrait;
    }

    public Comment(String userId, String name, String proId, String content, String replyId, String replyName) {
        this.userId = userId;
        this.name = name;
        this.appointmentId = proId;
        this.content = content;
        this.replyId = replyId;
        this.replyName = replyName;
    }

    public String getContent() {
        return this.content;
    }

    public UserInfo getCommentMan() {
        return commentMan;
    }

    public String getDate() {
        return this.date;
    }

    public String getReplyId() {
        return this.replyId;
    }

    public String getReplyName() {
        // A replyNoteName that CommonUtil.isNotEmpty accepts takes priority over replyName.
        // Otherwise replyName is returned, even when it is null.
        if (CommonUtil.isNotEmpty(this.replyNoteName)) {
            return this.replyNoteName;
        }
        return this.replyName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCommentMan(UserInfo commentMan) {
        this.commentMan = commentMan;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    /**
     * This setter changes only replyName, so while replyNoteName is non-empty, getReplyName keeps
     * returning replyNoteName.
     */
    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    @SerializedName("userId")
    public String userId;
    @SerializedName("createTime")
    public String createTime = "";
    @SerializedName("nickName")
    public String name;
    @SerializedName("proId")
    public String appointmentId;

    public Comment() {
    }

    public String getAppointmentId() {
        return this.appointmentId;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    /**
     * getId and setId read and write userId, because the class has no separate id field.
     */
    public String getId() {
        return this.userId;
    }

    public String getName() {
        // Uses the same rule as getReplyName: a non-empty noteName overrides name.
        if (CommonUtil.isNotEmpty(this.noteName)) {
            return this.noteName;
        }
        return this.name;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.userId = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns FileUtil.getImageUrl of the stored value, while setHeadPortrait stores its argument
     * unchanged.
     */
    public String getHeadPortrait() {
        return FileUtil.getImageUrl(this.headPortrait);
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }
}
