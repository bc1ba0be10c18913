package com.elsavel.dorviren.model;

/**
 * A created payment order: the WeChat Pay request fields (appid ... sign); for Alipay, sign holds
 * the signed order string handed to the Alipay SDK.
 */
public class WeiXinAliPayInfo {

    public String appid;
    public String partnerid;
    public String prepayid;
    @com.google.gson.annotations.SerializedName("package")
    public String packageValue;
    public String noncestr;
    public String timestamp;
    public String sign;
}
