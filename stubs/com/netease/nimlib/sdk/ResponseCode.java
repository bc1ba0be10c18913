// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.ResponseCode): the result codes this stand-in answers with.
package com.netease.nimlib.sdk;

public final class ResponseCode {
    public static final short RES_SUCCESS = 200;
    /** Account or token rejected at login. */
    public static final short RES_EUIDPASS = 302;
    /** Not logged in, or the session was taken over by another client. */
    public static final short RES_EUNAUTH = 403;
    public static final short RES_EXCEPTION = 1000;

    private ResponseCode() {
    }
}
