// Stand-in for NetEase IM UIKit (com.netease.nim.uikit.impl.cache.TeamDataCache): the cache of the user's groups.
// This app has one-to-one chats only and never joins a group, so the cache stays empty.
package com.netease.nim.uikit.impl.cache;

import com.netease.nimlib.sdk.team.model.Team;

public final class TeamDataCache {
    private static final TeamDataCache INSTANCE = new TeamDataCache();

    private TeamDataCache() {
    }

    public static TeamDataCache getInstance() {
        return INSTANCE;
    }

    public Team getTeamById(String teamId) {
        return null;
    }
}
