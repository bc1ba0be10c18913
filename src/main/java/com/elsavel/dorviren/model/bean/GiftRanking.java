/*
 * Holds one row of a gift ranking as parsed by Gson: a user's id, nickname, avatar path and gift
 * count. The count is read from the JSON key "number". getHeadPortrait passes the stored avatar
 * path through FileUtil.getImageUrl, while setHeadPortrait stores it raw.
 */
package com.elsavel.dorviren.model.bean;

import com.elsavel.dorviren.util.FileUtil;
import com.google.gson.annotations.SerializedName;

public class GiftRanking {

    @SerializedName("number")
    public int giftNum;
    @SerializedName("headPortrait")
    public String headPortrait;
    @SerializedName("nickName")
    public String nickName;
    public String userId;

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getHeadPortrait() {
        return FileUtil.getImageUrl(headPortrait);
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
