// Stand-in for NetEase IM UIKit (com.netease.nim.uikit.api.model.recent.RecentCustomization): the text shown for a
// conversation in the recent list.
package com.netease.nim.uikit.api.model.recent;

import com.netease.nimlib.sdk.msg.model.RecentContact;

public class RecentCustomization {

    public String getDefaultDigest(RecentContact recent) {
        return recent.getContent();
    }
}
