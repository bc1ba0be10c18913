// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.uinfo.model.NimUserInfo): the IM profile of an account.
package com.netease.nimlib.sdk.uinfo.model;

/**
 * A class built from the given values. In the SDK, NimUserInfo is an interface.
 */
public class NimUserInfo implements UserInfo {
    private final String account;
    private final String name;
    private final String avatar;

    public NimUserInfo(String account, String name, String avatar) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }
}
