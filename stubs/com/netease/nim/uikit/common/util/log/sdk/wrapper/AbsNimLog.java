// Stand-in for NetEase IM UIKit (com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog): UIKit's log, written to logcat.
package com.netease.nim.uikit.common.util.log.sdk.wrapper;

import android.util.Log;

public final class AbsNimLog {

    private AbsNimLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
