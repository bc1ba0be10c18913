// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.team.constant.TeamTypeEnum): kind of group.
package com.netease.nimlib.sdk.team.constant;

public enum TeamTypeEnum {
    Normal, Advanced
}
