// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.msg.model.RecentContact): one conversation of the recent list, with its
// last message and the count of received messages not yet read.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

public class RecentContact implements Serializable {
    private final IMMessage last;
    private final int unreadCount;

    public RecentContact(IMMessage last, int unreadCount) {
        this.last = last;
        this.unreadCount = unreadCount;
    }

    public String getContactId() {
        return last.getSessionId();
    }

    public SessionTypeEnum getSessionType() {
        return last.getSessionType();
    }

    public String getRecentMessageId() {
        return last.getUuid();
    }

    public MsgTypeEnum getMsgType() {
        return last.getMsgType();
    }

    /** The last message's text; messages that carry no text are named by their kind. */
    public String getContent() {
        switch (last.getMsgType()) {
            case image:
                return "[图片]";
            case video:
                return "[视频]";
            case file:
                return "[文件]";
            case nrtc_netcall:
                return "[网络通话]";
            default:
                return last.getContent();
        }
    }

    public MsgAttachment getAttachment() {
        return last.getAttachment();
    }

    public long getTime() {
        return last.getTime();
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
