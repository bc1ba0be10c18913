/*
 * Holds the data to send a red packet: phone, amount, a target id, a message and a pay method.
 * content starts with a default message and payMethod starts as 1, so both keep those values
 * unless their setters replace them.
 */
package com.elsavel.dorviren.model.params;

/**
 * 发红包
 */
public class RedPacketCashParams {

    public String phone;
    public String Money;
    public String ImId;
    public String content = "小小意思,拿去浪吧";
    public int payMethod = 1;

    public String getContent() {
        return content;
    }

    public String getImId() {
        return ImId;
    }

    public String getMoney() {
        return Money;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public String getPhone() {
        return phone;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The fields ImId and Money start with a capital letter, so these setters assign them without
     * this; the lowercase parameter names do not shadow them.
     */
    public void setImId(String imId) {
        ImId = imId;
    }

    public void setMoney(String money) {
        Money = money;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

}
