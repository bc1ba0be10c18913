/*
 * Holds the values of a payment: pay method, order number, a type, a data dictionary id, a
 * recommend id, member type, record id, status, amount, trade number and user id. Every field is a
 * String with no default and no validation. Unset values stay null, so callers must fill the ones
 * their request needs.
 */
package com.elsavel.dorviren.model.params;

public class PayParams {

    public String payType;//支付方式
    public String number;//订单编号
    public String type;
    public String dictId;//数据字典ID
    public String recommendId;
    public String memberType;
    public String id;
    public String status;
    /**
     * The amount is kept as a string; no parsing, rounding or format check happens here.
     */
    public String payMoney;
    public String tradeNo;
    /**
     * Like every field here, userId is read and written directly through its public field or its
     * accessor pair.
     */
    public String userId;

    public String getDictId() {
        return dictId;
    }

    public String getId() {
        return id;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getNumber() {
        return number;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getPayType() {
        return payType;
    }

    public String getRecommendId() {
        return recommendId;
    }

    public String getStatus() {
        return status;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setDictId(String dictId) {
        this.dictId = dictId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setRecommendId(String recommendId) {
        this.recommendId = recommendId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
