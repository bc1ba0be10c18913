// Stand-in for AREditor com.chinalwb.are.styles.toolitems.ARE_ToolItem_Italic: the toolbar button for italic text (<i>).
package com.chinalwb.are.styles.toolitems;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

public class ARE_ToolItem_Italic extends ARE_ToolItem_Span {
    public ARE_ToolItem_Italic() {
        super("I");
    }

    @Override
    Object newSpan() {
        return new StyleSpan(Typeface.ITALIC);
    }

    @Override
    boolean isSpan(Object span) {
        return span instanceof StyleSpan && ((StyleSpan) span).getStyle() == Typeface.ITALIC;
    }
}
