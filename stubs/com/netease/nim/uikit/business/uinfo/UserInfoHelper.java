// Stand-in for NetEase IM UIKit (com.netease.nim.uikit.business.uinfo.UserInfoHelper): the name shown for an account.
package com.netease.nim.uikit.business.uinfo;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public final class UserInfoHelper {

    private UserInfoHelper() {
    }

    /** "我" for the logged-in account in a one-to-one chat, else the account's IM name (its id when it has none). */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.P2P && id != null && id.equals(NimUIKit.getAccount())) {
            return "我";
        }
        UserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(id);
        return info != null && info.getName() != null ? info.getName() : id;
    }
}
