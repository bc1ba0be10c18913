// Stand-in for AREditor com.chinalwb.are.styles.toolitems.ARE_ToolItem_Subscript: the toolbar button for subscript (<sub>).
package com.chinalwb.are.styles.toolitems;

import android.text.style.SubscriptSpan;

public class ARE_ToolItem_Subscript extends ARE_ToolItem_Span {
    public ARE_ToolItem_Subscript() {
        super("x₂");
    }

    @Override
    Object newSpan() {
        return new SubscriptSpan();
    }

    @Override
    boolean isSpan(Object span) {
        return span instanceof SubscriptSpan;
    }
}
