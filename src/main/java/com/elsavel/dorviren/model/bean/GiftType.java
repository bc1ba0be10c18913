package com.elsavel.dorviren.model.bean;

import com.elsavel.dorviren.util.FileUtil;

/**
 * A gift of the gift panel (name, image, price in hearts, type). The panel also keeps the
 * user's choice on it: select, num, totalPrice and sendType ("1" to a square post, "0" in chat),
 * and posts it on the EventBus.
 */
public class GiftType {

    public String id;
    public String name;
    public String image;
    public int price;
    public Integer type;

    public boolean select;
    public int num;
    public String totalPrice;
    public String sendType;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return FileUtil.getImageUrl(image);
    }

    public int getPrice() {
        return price;
    }

    public Integer getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getSendType() {
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    @Override
    public String toString() {
        return "GiftType{id='" + id + "', name='" + name + "', price=" + price + ", type=" + type + ", num=" + num
                + ", totalPrice='" + totalPrice + "', sendType='" + sendType + "'}";
    }
}
