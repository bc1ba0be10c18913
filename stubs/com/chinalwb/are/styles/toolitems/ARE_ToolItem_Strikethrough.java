// Stand-in for AREditor com.chinalwb.are.styles.toolitems.ARE_ToolItem_Strikethrough: the toolbar button for struck-through text (<strike>).
package com.chinalwb.are.styles.toolitems;

import android.text.style.StrikethroughSpan;

public class ARE_ToolItem_Strikethrough extends ARE_ToolItem_Span {
    public ARE_ToolItem_Strikethrough() {
        super("S");
    }

    @Override
    Object newSpan() {
        return new StrikethroughSpan();
    }

    @Override
    boolean isSpan(Object span) {
        return span instanceof StrikethroughSpan;
    }
}
