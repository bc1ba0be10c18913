// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.msg.model.RevokeMsgNotification): tells the receiver that a message was taken back.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class RevokeMsgNotification implements Serializable {
    private final IMMessage message;

    public RevokeMsgNotification(IMMessage message) {
        this.message = message;
    }

    /** The revoked message as the receiver had it. */
    public IMMessage getMessage() {
        return message;
    }
}
