// Stand-in for ShareSDK (Mob) cn.sharesdk.tencent.qzone.QZone: the QZone platform (its client app is not installed here).
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {
    public static final String NAME = "QZone";

    @Override
    public String getName() {
        return NAME;
    }
}
