/*
 * Holds one summary entry: a profile header (nickname, portrait, age, marital status and current
 * city) plus several counters. Every getter returns its field unchanged except getHeadPortrait.
 * The class has only the implicit no-argument constructor, so unset counters stay 0 and unset
 * strings stay null.
 */
package com.elsavel.dorviren.model.bean;

import com.elsavel.dorviren.util.FileUtil;

/**
 * <b>我发布的爱情册列表</b>
 */

public class MyReleaseGardaZo {

    /**
     * The counters from here on are plain ints, so a missing value reads as 0 and cannot be told
     * apart from a real count of zero.
     */
    public int admireNumber;
    public int age;
    public int articleNumber;
    public int commentNumber;
    public int draftBoxesNumber;
    public String headPortrait;
    public int historicalReleases;
    /**
     * The id is kept as text and is never parsed or checked here.
     */
    public String id;
    public int likeNumber;
    public String maritalStatus;
    public String nickName;
    public String nowCity;

    public int getAdmireNumber() {
        return admireNumber;
    }

    public int getAge() {
        return age;
    }

    public int getArticleNumber() {
        return articleNumber;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public int getDraftBoxesNumber() {
        return draftBoxesNumber;
    }

    /**
     * Passes the stored headPortrait through FileUtil.getImageUrl. The public field keeps the
     * unconverted value, so code reading the field and code calling this getter can see different
     * strings.
     */
    public String getHeadPortrait() {
        return FileUtil.getImageUrl(headPortrait);
    }

    public int getHistoricalReleases() {
        return historicalReleases;
    }

    public String getId() {
        return id;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNowCity() {
        return nowCity;
    }

    public void setAdmireNumber(int admireNumber) {
        this.admireNumber = admireNumber;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setArticleNumber(int articleNumber) {
        this.articleNumber = articleNumber;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public void setDraftBoxesNumber(int draftBoxesNumber) {
        this.draftBoxesNumber = draftBoxesNumber;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setHistoricalReleases(int historicalReleases) {
        this.historicalReleases = historicalReleases;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNowCity(String nowCity) {
        this.nowCity = nowCity;
    }
}
