// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.auth.AuthService): login and logout against the in-process store.
// The token comes from the app's own server and is not checked here; an empty account or token is refused (302).
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimLocalServer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;

public class AuthService {

    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            return new InvocationFuture<>(ResponseCode.RES_EUIDPASS, null);
        }
        NimLocalServer.login(info.getAccount());
        // what other clients sent while this account was away reaches its observers now
        MsgServiceObserve.deliverPending();
        return new InvocationFuture<>(ResponseCode.RES_SUCCESS, info);
    }

    public void logout() {
        NimLocalServer.logout();
    }
}
