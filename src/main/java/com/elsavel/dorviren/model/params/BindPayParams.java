/*
 * Holds five strings for binding a payment account: the alipay and weiXin fields, an openId, the
 * holder's realName and the userId. Every field is null until its setter runs, and no setter
 * checks or trims its input.
 */
package com.elsavel.dorviren.model.params;

public class BindPayParams {
    public String alipay;
    public String openId;
    public String realName;
    public String userId;
    public String weiXin;

    public String getAlipay() {
        return alipay;
    }

    public String getOpenId() {
        return openId;
    }

    public String getRealName() {
        return realName;
    }

    public String getUserId() {
        return userId;
    }

    public String getWeiXin() {
        return weiXin;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWeiXin(String weiXin) {
        this.weiXin = weiXin;
    }
}
