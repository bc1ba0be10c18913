/*
 * Carries a gift message's fields between the attachment JSON's data object and its getters and
 * setters. parseData fills every field from data, and packData writes them back under the same six
 * keys, so packing then parsing gives back the same values. A missing content, name, image or gift
 * type comes back as null, and a missing count or price as 0.
 */
package com.elsavel.dorviren.chat.custom;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A gift sent in chat: which gift (type, name, image), how many and its unit price in hearts;
 * content is the line shown in the recent list.
 */
public class GiftAttachment extends CustomAttachment {

    private static final String KEY_CONTENT = "content";
    private static final String KEY_GIFT_TYPE = "giftType";
    private static final String KEY_GIFT_NAME = "giftName";
    private static final String KEY_GIFT_IMAGE = "giftImage";
    private static final String KEY_GIFT_NUM = "giftNum";
    private static final String KEY_GIFT_PRICE = "giftPrice";

    private String content;
    /**
     * Boxed so that an absent gift type stays apart from type 0: a null giftType is left out of
     * data by packData and reads back as null.
     */
    private Integer giftType;
    private String giftName;
    private String giftImage;
    private int giftNum;
    private int giftPrice;

    public GiftAttachment() {
        super(CustomAttachmentType.Gift);
    }

    @Override
    protected void parseData(JSONObject data) {
        content = data.optString(KEY_CONTENT, null);
        // has() is checked first because optInt alone would turn a missing key into 0; a key that
        // is present but not numeric still yields 0.
        giftType = data.has(KEY_GIFT_TYPE) ? data.optInt(KEY_GIFT_TYPE) : null;
        giftName = data.optString(KEY_GIFT_NAME, null);
        giftImage = data.optString(KEY_GIFT_IMAGE, null);
        // A missing count or price reads as 0, the optInt default.
        giftNum = data.optInt(KEY_GIFT_NUM);
        giftPrice = data.optInt(KEY_GIFT_PRICE);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            data.put(KEY_CONTENT, content);
            data.put(KEY_GIFT_TYPE, giftType);
            data.put(KEY_GIFT_NAME, giftName);
            data.put(KEY_GIFT_IMAGE, giftImage);
            data.put(KEY_GIFT_NUM, giftNum);
            data.put(KEY_GIFT_PRICE, giftPrice);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getGiftType() {
        return giftType;
    }

    public void setGiftType(Integer giftType) {
        this.giftType = giftType;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public int getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(int giftPrice) {
        this.giftPrice = giftPrice;
    }
}
