// Stand-in for NetEase NERTC call module (com.netease.yunxin.nertc.login.model.UserModel): a call party (IM account, the
// name shown (kept in mobile), avatar, tokens). Passed to the call screen in its Intent.
package com.netease.yunxin.nertc.login.model;

import java.io.Serializable;

public class UserModel implements Serializable {
    public String mobile;
    public String imAccid;
    public String avatar;
    public String accessToken;
    public String imToken;
}
