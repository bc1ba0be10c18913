// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.team.model.Team): a group. This app holds one-to-one chats only,
// so no team is ever known (TeamDataCache answers null).
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;

public interface Team {
    TeamTypeEnum getType();
}
