/*
 * Holds one user's wallet figures, with the avatar resolved through FileUtil.getImageUrl on read
 * and the two counters kept as plain ints.
 */
package com.elsavel.dorviren.model.bean;

import com.elsavel.dorviren.util.FileUtil;

public class Wallet {
    public String headPortrait;
    public String id;
    public String nickName;
    public String searchId;

    /**
     * Starts at 0, as does loveValue, until a setter or parser assigns it.
     */
    public int giftValue;

    //喜爱值
    public int loveValue;

    public int getGiftValue() {
        return giftValue;
    }

    /**
     * Returns the resolved form from FileUtil.getImageUrl, not the raw value stored by
     * setHeadPortrait.
     */
    public String getHeadPortrait() {
        return FileUtil.getImageUrl(headPortrait);
    }

    public String getId() {
        return id;
    }

    public int getLoveValue() {
        return loveValue;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSearchId() {
        return searchId;
    }

    public void setGiftValue(int giftValue) {
        this.giftValue = giftValue;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLoveValue(int loveValue) {
        this.loveValue = loveValue;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }
}
