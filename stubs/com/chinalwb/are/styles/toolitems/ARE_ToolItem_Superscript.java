// Stand-in for AREditor com.chinalwb.are.styles.toolitems.ARE_ToolItem_Superscript: the toolbar button for superscript (<sup>).
package com.chinalwb.are.styles.toolitems;

import android.text.style.SuperscriptSpan;

public class ARE_ToolItem_Superscript extends ARE_ToolItem_Span {
    public ARE_ToolItem_Superscript() {
        super("x²");
    }

    @Override
    Object newSpan() {
        return new SuperscriptSpan();
    }

    @Override
    boolean isSpan(Object span) {
        return span instanceof SuperscriptSpan;
    }
}
