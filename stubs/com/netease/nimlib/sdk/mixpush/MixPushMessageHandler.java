// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.mixpush.MixPushMessageHandler): the app's hook for clicks on
// notifications that a phone maker's push service showed. This stand-in has no push channel, so nothing calls it;
// both methods answer "not handled" unless the app's handler overrides them.
package com.netease.nimlib.sdk.mixpush;

import android.content.Context;

import java.util.Map;

public interface MixPushMessageHandler {

    default boolean onNotificationClicked(Context context, Map<String, String> payload) {
        return false;
    }

    default boolean cleanMixPushNotifications(int pushType) {
        return false;
    }
}
