// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.auth.AuthServiceObserver): online-status observers (login, logout, kick-out).
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.NimLocalServer;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SDK declares AuthServiceObserver as an interface; here it is a class so that
 * NIMClient.getService can instantiate it.
 */
public class AuthServiceObserver {
    private static final List<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();

    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        if (register) {
            if (!statusObservers.contains(observer)) {
                statusObservers.add(observer);
            }
        } else {
            statusObservers.remove(observer);
        }
    }

    /** Called by the stand-in's store when the status changes. */
    public static void notifyStatus(StatusCode code) {
        NimLocalServer.post(() -> {
            for (Observer<StatusCode> observer : statusObservers) {
                observer.onEvent(code);
            }
        });
    }
}
