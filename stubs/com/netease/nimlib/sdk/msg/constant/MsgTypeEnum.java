// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.msg.constant.MsgTypeEnum): the message kinds this project sends or checks.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text, image, video, file, tip, robot, nrtc_netcall, custom
}
