// Stand-in for NetEase IM UIKit (com.netease.nim.uikit.api.UIKitOptions): options given to NimUIKit.init.
package com.netease.nim.uikit.api;

public class UIKitOptions {
    /** Folder for the files UIKit writes (videos, temp files). */
    public String appCacheDir;
    /** Bubble backgrounds of sent and received messages; 0 keeps UIKit's own. */
    public int messageRightBackground;
    public int messageLeftBackground;
    /** Longest text the input box takes, counted by StringUtil.counterChars. */
    public int maxInputTextLength = 5000;
}
