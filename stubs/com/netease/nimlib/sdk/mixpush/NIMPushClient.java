// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.mixpush.NIMPushClient): holds the app's mix-push handler.
package com.netease.nimlib.sdk.mixpush;

public final class NIMPushClient {
    private static MixPushMessageHandler handler;

    private NIMPushClient() {
    }

    public static void registerMixPushMessageHandler(MixPushMessageHandler messageHandler) {
        handler = messageHandler;
    }
}
