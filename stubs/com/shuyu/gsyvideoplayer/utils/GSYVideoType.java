// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): the hardware-decoding switch (kept as a
// flag; the device player decides how it decodes).
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static boolean mediaCodec;

    public static void enableMediaCodec() {
        mediaCodec = true;
    }

    public static void disableMediaCodec() {
        mediaCodec = false;
    }

    public static boolean isMediaCodec() {
        return mediaCodec;
    }
}
