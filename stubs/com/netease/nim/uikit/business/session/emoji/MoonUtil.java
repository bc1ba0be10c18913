// Stand-in for NetEase IM UIKit (com.netease.nim.uikit.business.session.emoji.MoonUtil): turns emoticon codes such as
// "[微笑]" in typed text into images. This stand-in ships no emoticon images, so codes stay as the typed text.
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.text.Editable;

public final class MoonUtil {

    private MoonUtil() {
    }

    public static void replaceEmoticons(Context context, Editable editable, int start, int count) {
    }
}
