/*
 * Plain data holder for one reply, with no logic beyond accessors and toString. It is not
 * Parcelable, unlike VideoCommentInfo, and its userType is an int where that class keeps a String.
 */
package com.elsavel.video.videolike.data;

import androidx.annotation.Keep;

@Keep
public class ReplyInfo {

    /**
     * id : 回复id
     * createBy:
     * createTime(string, optional): 创建时间,
     * updateBy :
     * updateTime : 更新时间,
     * delFlag : 删除标志，0代表存在，1代表删除,
     * commentInfoId : 评论id,
     * fromUserId : 从某人来自,
     * userId : 用户id,
     * replyMsg : 回复内容,
     * status : 状态(0=展示,1=审核中,2=隐藏),
     * type : 是否点赞，是否关注（0=点赞,1=关注）,
     * userNickName(string, optional): 用户昵称 ,
     * userAvatar(string): 用户头像 ,
     * userType(integer): 用户类型(0=普通,1=企业) ,
     * fromReplyMsg(string): 被回复内容 ,
     * replyType(integer): 回复类型(0=主回复,1=从回复) ,
     * fromUserNickName(string): 某人昵称
     */


    public String id;
    /**
     * String fields stay null until assigned; no accessor here substitutes an empty string.
     */
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;
    /**
     * Primitive flags and codes default to 0 when never assigned, which is the value the field
     * notes give for an existing reply and a shown status, so an absent value cannot be told apart
     * from an explicit 0.
     */
    public int delFlag;
    public String commentInfoId;
    public String fromUserId;
    public String userId;
    public String replyMsg;
    public int status;
    public int type;
    /**
     * These six fields have no getters or setters and are reached only as public fields.
     */
    public String userNickName;
    public String userAvatar;
    public int userType;
    public String fromReplyMsg;
    public int replyType;
    public String fromUserNickName;

    /**
     * Getters return fields as stored, with no null or range handling, so getStatus may return any
     * int the source supplied.
     */
    public String getCommentInfoId() {
        return commentInfoId;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public String getId() {
        return id;
    }

    public String getReplyMsg() {
        return replyMsg;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Setters assign without validation; setStatus or setDelFlag accept values outside the codes
     * listed above.
     */
    public void setCommentInfoId(String commentInfoId) {
        this.commentInfoId = commentInfoId;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReplyMsg(String replyMsg) {
        this.replyMsg = replyMsg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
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
    public String toString() {
        // All eighteen fields are printed; strings are wrapped in single quotes, so a null id
        // prints as id='null' and an empty one as id='', while the int fields print bare, such as
        // status=0.
        return "ReplyInfo{" +
                "id='" + id + '\'' +
                ", createBy='" + createBy + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateBy='" + updateBy + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", delFlag=" + delFlag +
                ", commentInfoId='" + commentInfoId + '\'' +
                ", fromUserId='" + fromUserId + '\'' +
                ", userId='" + userId + '\'' +
                ", replyMsg='" + replyMsg + '\'' +
                ", status=" + status +
                ", type=" + type +
                ", userNickName='" + userNickName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", userType=" + userType +
                ", fromReplyMsg='" + fromReplyMsg + '\'' +
                ", replyType=" + replyType +
                ", fromUserNickName='" + fromUserNickName + '\'' +
                '}';
    }
}
