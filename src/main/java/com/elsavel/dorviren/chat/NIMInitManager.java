package com.elsavel.dorviren.chat;

import com.elsavel.dorviren.util.LogX;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

/**
 * Registers (or removes) the observers the app keeps for its whole run once the IM SDK is up:
 * custom notifications, which are only logged.
 */
public class NIMInitManager {

    private static final String TAG = "NIMInitManager";

    private static final NIMInitManager instance = new NIMInitManager();

    private final Observer<CustomNotification> customNotificationObserver = notification ->
            LogX.d(TAG, "custom notification from " + notification.getFromAccount() + ": " + notification.getContent());

    public static NIMInitManager getInstance() {
        return instance;
    }

    public void init(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, register);
    }
}
