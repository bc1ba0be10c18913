// Stand-in for NetEase IM UIKit (com.netease.nim.uikit.common.util.string.StringUtil): ids and length counting for the input box.
package com.netease.nim.uikit.common.util.string;

import java.util.UUID;

public final class StringUtil {

    private StringUtil() {
    }

    /** A random 36-character id such as "3f2b...-...". */
    public static String get36UUID() {
        return UUID.randomUUID().toString();
    }

    /** Length as the input limit counts it: a character outside ASCII counts as two. */
    public static int counterChars(String str) {
        if (str == null) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            count += str.charAt(i) > 0x7f ? 2 : 1;
        }
        return count;
    }
}
