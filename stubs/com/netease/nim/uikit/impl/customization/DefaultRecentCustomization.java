// Stand-in for NetEase IM UIKit (com.netease.nim.uikit.impl.customization.DefaultRecentCustomization): UIKit's own digest
// of a conversation: the text, or the kind of message for those without one.
package com.netease.nim.uikit.impl.customization;

import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public class DefaultRecentCustomization extends RecentCustomization {

    @Override
    public String getDefaultDigest(RecentContact recent) {
        switch (recent.getMsgType()) {
            case custom:
                return recent.getContent() != null ? recent.getContent() : "[自定义消息]";
            case robot:
                return "[机器人消息]";
            default:
                return recent.getContent();
        }
    }
}
