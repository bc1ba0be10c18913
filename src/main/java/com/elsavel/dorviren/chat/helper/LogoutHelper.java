/*
 * Logs out through NimUIKit first, then clears the app's DemoCache.
 */
package com.elsavel.dorviren.chat.helper;

import com.elsavel.dorviren.chat.DemoCache;
import com.netease.nim.uikit.api.NimUIKit;

public class LogoutHelper {

    public static void logout() {
        NimUIKit.logout();
        DemoCache.clear();
    }
}
