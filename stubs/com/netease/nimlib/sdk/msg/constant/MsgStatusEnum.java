// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.msg.constant.MsgStatusEnum): state of a message; received ones are unread until their session is opened.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    sending, success, fail, unread, read
}
