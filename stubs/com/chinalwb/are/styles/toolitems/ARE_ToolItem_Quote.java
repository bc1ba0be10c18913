// Stand-in for AREditor com.chinalwb.are.styles.toolitems.ARE_ToolItem_Quote: the toolbar button for quoted paragraphs (<blockquote>).
package com.chinalwb.are.styles.toolitems;

import android.text.style.QuoteSpan;

public class ARE_ToolItem_Quote extends ARE_ToolItem_Span {
    public ARE_ToolItem_Quote() {
        super("❝");
    }

    @Override
    Object newSpan() {
        return new QuoteSpan();
    }

    @Override
    boolean isSpan(Object span) {
        return span instanceof QuoteSpan;
    }

    @Override
    boolean isParagraph() {
        return true;
    }
}
