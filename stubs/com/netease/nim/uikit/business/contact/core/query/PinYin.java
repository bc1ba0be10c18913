// Stand-in for NetEase IM UIKit (com.netease.nim.uikit.business.contact.core.query.PinYin): the pinyin table of UIKit's
// contact search. This stand-in has no contact search screen, so there is no table to load; both calls only answer.
package com.netease.nim.uikit.business.contact.core.query;

import android.content.Context;

public final class PinYin {

    private PinYin() {
    }

    public static void init(Context context) {
    }

    public static boolean validate() {
        return true;
    }
}
