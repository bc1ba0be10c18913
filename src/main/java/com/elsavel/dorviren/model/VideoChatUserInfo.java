package com.elsavel.dorviren.model;

/**
 * The server's verdict on a video call: type is the result code the callers switch on, money
 * the price or balance it names.
 */
public class VideoChatUserInfo {

    public int type;
    public String money;
}
