// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.StatusCode): the online status reported to observeOnlineStatus.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN,
    LOGINING,
    LOGINED,
    /** The account logged in on another client that shares this stand-in's store. */
    KICKOUT,
    PWD_ERROR,
    FORBIDDEN;

    /** True for the states after which the client does not log in again by itself. */
    public boolean wontAutoLogin() {
        return this == KICKOUT || this == PWD_ERROR || this == FORBIDDEN;
    }
}
