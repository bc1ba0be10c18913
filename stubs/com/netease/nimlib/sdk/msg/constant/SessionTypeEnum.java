// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.msg.constant.SessionTypeEnum): kind of conversation.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None, P2P, Team, System, ChatRoom
}
