// Stand-in for AREditor com.chinalwb.are.styles.toolitems.ARE_ToolItem_Underline: the toolbar button for underlined text (<u>).
package com.chinalwb.are.styles.toolitems;

import android.text.style.UnderlineSpan;

public class ARE_ToolItem_Underline extends ARE_ToolItem_Span {
    public ARE_ToolItem_Underline() {
        super("U");
    }

    @Override
    Object newSpan() {
        return new UnderlineSpan();
    }

    @Override
    boolean isSpan(Object span) {
        return span instanceof UnderlineSpan;
    }
}
