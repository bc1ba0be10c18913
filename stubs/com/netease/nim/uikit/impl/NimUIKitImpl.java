// Stand-in for NetEase IM UIKit (com.netease.nim.uikit.impl.NimUIKitImpl): access to the options given at init.
package com.netease.nim.uikit.impl;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;

public final class NimUIKitImpl {

    private NimUIKitImpl() {
    }

    public static UIKitOptions getOptions() {
        return NimUIKit.getOptions();
    }
}
