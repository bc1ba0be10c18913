/*
 * Holds one square list entry as Gson fills it from the server, plus the fields the screens change
 * afterwards. Most fields are public and read through plain getters. The exceptions are
 * headPortrait, whose getter returns it through FileUtil.getImageUrl, and the four lists, which
 * are created empty on first read when the server sent none. Counts and flags (likes, likeStatus,
 * commentCount) are separate fields with setters, so a caller that changes a list must also update
 * the matching number itself.
 */
package com.elsavel.dorviren.model.bean;

import com.elsavel.dorviren.util.FileUtil;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of the square (晒晒) lists: a post with text and images, a date (约会) offer, or a love
 * book (type 1; a paid one has isPay "Y" and bookPrice). It carries the author, the likes, comments
 * and gifts the screens change in place after the user acts on it.
 */
public class Square {

    /**
     * The annotation fixes the JSON key to "aId", so renaming the field does not change what Gson
     * reads into it.
     */
    @SerializedName("aId")
    public String aId;
    public String userId;
    public String userType;
    public String nickName;
    public String headPortrait;
    public int age;
    public String marriage;
    public String userCity;
    public String content;
    public List<String> imgList;
    public String createTime;
    /**
     * type is settable so a screen can reclassify an entry after it is loaded; the getters do not
     * depend on it.
     */
    public int type;

    public String title;
    public String isPay;
    public String bookPrice;

    public String city;
    public String conditionsCity;
    public String data;
    public String appointmentFund;
    public String signConditions;
    public int applyNum;

    public int likes;
    public boolean likeStatus;
    public List<UserInfo> likeList;
    public int commentCount;
    public List<Comment> commentList;
    public List<SendGift> giftList;

    public String getAId() {
        return aId;
    }

    public void setAId(String aId) {
        this.aId = aId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadPortrait() {
        // Returns the stored path passed through FileUtil.getImageUrl; the raw path stays in
        // headPortrait, so code reading the field directly gets the unconverted value.
        return FileUtil.getImageUrl(headPortrait);
    }

    public int getAge() {
        return age;
    }

    public String getMarriage() {
        return marriage;
    }

    public String getUserCity() {
        return userCity;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImgList() {
        // An entry without images gets an empty list stored in the field, so later calls return
        // that same instance and adding to it changes the entry.
        if (imgList == null) {
            imgList = new ArrayList<>();
        }
        return imgList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getIsPay() {
        return isPay;
    }

    public String getBookPrice() {
        return bookPrice;
    }

    public String getCity() {
        return city;
    }

    public String getConditionsCity() {
        return conditionsCity;
    }

    public String getData() {
        return data;
    }

    public String getAppointmentFund() {
        return appointmentFund;
    }

    public String getSignConditions() {
        return signConditions;
    }

    public int getApplyNum() {
        return applyNum;
    }

    public int getLikes() {
        return likes;
    }

    /**
     * likes and likeStatus are independent fields, so toggling a like means setting both; nothing
     * here keeps them in step.
     */
    public void setLikes(int likes) {
        this.likes = likes;
    }

    public boolean isLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(boolean likeStatus) {
        this.likeStatus = likeStatus;
    }

    /**
     * The lists are never null, so a like, comment or gift can always be added in place.
     */
    public List<UserInfo> getLikeList() {
        if (likeList == null) {
            likeList = new ArrayList<>();
        }
        return likeList;
    }

    public int getCommentCount() {
        return commentCount;
    }

    /**
     * commentCount is not derived from commentList, so adding to getCommentList() leaves the count
     * unchanged until this setter is called.
     */
    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public List<Comment> getCommentList() {
        if (commentList == null) {
            commentList = new ArrayList<>();
        }
        return commentList;
    }

    public List<SendGift> getGiftList() {
        // Same lazy creation as the other lists, so a gift can be appended to an entry the server
        // sent without any.
        if (giftList == null) {
            giftList = new ArrayList<>();
        }
        return giftList;
    }
}
