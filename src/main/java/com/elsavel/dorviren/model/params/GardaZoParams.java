/*
 * Holds the data for a post: title, content, an image reference and several type, payment, gift
 * and value flags, all as strings. isNotEmpty allows submission only when title and content are
 * set, showing a toast for the first one that is missing. The other fields may stay null. toString
 * prints every field.
 */
package com.elsavel.dorviren.model.params;

import android.text.TextUtils;

import com.elsavel.dorviren.util.CommonUtil;

public class GardaZoParams {

    public String loveId;
    public String title;
    public String content;
    public String img;
    public String type;
    public String isPay;
    public String giftType;
    /**
     * loveValue and isPay are plain strings, and nothing in this class checks or parses them.
     */
    public String loveValue;
    public String flag;
    public String userId;
    /**
     * Starts as "2" unless setIsSystem changes it; every other field starts as null.
     */
    public String isSystem = "2";

    public String getContent() {
        return content;
    }

    public String getFlag() {
        return flag;
    }

    public String getGiftType() {
        return giftType;
    }

    public String getImg() {
        return img;
    }

    public String getIsPay() {
        return isPay;
    }

    public String getIsSystem() {
        return isSystem;
    }

    public String getLoveId() {
        return loveId;
    }

    public String getLoveValue() {
        return loveValue;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * 判断参数是否为空
     */
    public boolean isNotEmpty() {
        // Title is checked before content, so when both are empty only the title toast appears.
        // TextUtils.isEmpty counts null and "" as empty but accepts whitespace.
        if (TextUtils.isEmpty(title)) {
            CommonUtil.showToast("请输入标题");
            return false;
        }

        if (TextUtils.isEmpty(content)) {
            CommonUtil.showToast("请输入内容");
            return false;
        }

        return true;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public void setIsSystem(String isSystem) {
        this.isSystem = isSystem;
    }

    public void setLoveId(String loveId) {
        this.loveId = loveId;
    }

    public void setLoveValue(String loveValue) {
        this.loveValue = loveValue;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String
    toString() {
        // Null fields print as 'null' inside the quotes, e.g. title='null', so an unset value and
        // the literal text "null" look the same here.
        return "GardaZoParams{" +
                "loveId='" + loveId + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", img='" + img + '\'' +
                ", type='" + type + '\'' +
                ", isPay='" + isPay + '\'' +
                ", giftType='" + giftType + '\'' +
                ", loveValue='" + loveValue + '\'' +
                ", flag='" + flag + '\'' +
                ", userId='" + userId + '\'' +
                ", isSystem='" + isSystem + '\'' +
                '}';
    }
}
