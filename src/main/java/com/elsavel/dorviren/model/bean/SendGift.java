/*
 * Describes one sent gift: the sender's portrait and name, the gift type, the count and a user id,
 * mapped from JSON through Gson annotations.
 */
package com.elsavel.dorviren.model.bean;

import com.elsavel.dorviren.util.FileUtil;
import com.google.gson.annotations.SerializedName;

public class SendGift {

    /**
     * The JSON key headPortrait fills sendHeadPortrait, and the getter then passes the value
     * through FileUtil.getImageUrl.
     */
    @SerializedName("headPortrait")
    public String sendHeadPortrait;
    public String sendName;
    /**
     * Both sendNum and number populate the count; if both appear, Gson keeps the one it processes
     * last.
     */
    @SerializedName(value="sendNum",alternate={"number"})
    public int sendNum;
    /**
     * The JSON key type, not giftType, fills this field.
     */
    @SerializedName("type")
    public String giftType;
    public String userId;



    public SendGift(String sendHeadPortrait, String giftType, int sendNum) {
        this.sendHeadPortrait = sendHeadPortrait;
        this.giftType = giftType;
        this.sendNum = sendNum;
    }


    public String getGiftType() {
        return giftType;
    }

    public String getSendHeadPortrait() {
        return FileUtil.getImageUrl(sendHeadPortrait);
    }

    public String getSendName() {
        return sendName;
    }

    public int getSendNum() {
        return sendNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public void setSendHeadPortrait(String sendHeadPortrait) {
        this.sendHeadPortrait = sendHeadPortrait;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public void setSendNum(int sendNum) {
        this.sendNum = sendNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
