// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.uinfo.UserService): IM profiles. The app keeps names and avatars on
// its own server and never writes them to IM, so an account's IM profile is its account id with no avatar.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class UserService {

    public NimUserInfo getUserInfo(String account) {
        return account == null ? null : new NimUserInfo(account, account, null);
    }
}
