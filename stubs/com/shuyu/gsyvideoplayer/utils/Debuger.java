// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): the player's debug-log switch.
package com.shuyu.gsyvideoplayer.utils;

public class Debuger {
    private static boolean debug = true;

    public static void disable() {
        debug = false;
    }

    public static boolean isDebug() {
        return debug;
    }
}
