// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.SDKOptions): start-up options given to NIMClient.init.
// sdkStorageRootPath is used as the place of the local message store when set.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.mixpush.MixPushConfig;

public class SDKOptions {
    public String appKey;
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public String sdkStorageRootPath;
    public boolean preloadAttach = true;
    public int thumbnailSize;
    public boolean sessionReadAck;
    public boolean animatedImageThumbnailEnabled;
    public MixPushConfig mixPushConfig;
}
