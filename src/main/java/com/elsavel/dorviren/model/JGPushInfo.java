package com.elsavel.dorviren.model;

/**
 * The extra JSON of a push message: type 1 asks the user to recharge, msg is the text shown.
 */
public class JGPushInfo {

    public int type;
    public String msg;

    @Override
    public String toString() {
        return "JGPushInfo{type=" + type + ", msg='" + msg + "'}";
    }
}
