// Stand-in for AREditor com.chinalwb.are.styles.toolitems.ARE_ToolItem_Bold: the toolbar button for bold text (<b>).
package com.chinalwb.are.styles.toolitems;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

public class ARE_ToolItem_Bold extends ARE_ToolItem_Span {
    public ARE_ToolItem_Bold() {
        super("B");
    }

    @Override
    Object newSpan() {
        return new StyleSpan(Typeface.BOLD);
    }

    @Override
    boolean isSpan(Object span) {
        return span instanceof StyleSpan && ((StyleSpan) span).getStyle() == Typeface.BOLD;
    }
}
