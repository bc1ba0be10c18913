// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.uinfo.model.UserInfo): name and avatar of an IM account.
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

public interface UserInfo extends Serializable {
    String getAccount();

    String getName();

    String getAvatar();
}
