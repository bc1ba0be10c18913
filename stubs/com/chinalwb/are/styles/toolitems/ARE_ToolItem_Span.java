// Part of the AREditor stand-in (no AREditor class of this name): a toolbar button that toggles one span
// style on the selection (or, with no selection, on the text typed next); shown checked while the
// cursor's text has it.
package com.chinalwb.are.styles.toolitems;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chinalwb.are.Util;
import com.chinalwb.are.styles.IARE_Style;

abstract class ARE_ToolItem_Span extends ARE_ToolItem_Abstract {
    private final String label;
    private boolean checked;

    ARE_ToolItem_Span(String label) {
        this.label = label;
    }

    abstract Object newSpan();

    abstract boolean isSpan(Object span);

    boolean isParagraph() {
        return false;
    }

    @Override
    public IARE_Style getStyle() {
        if (action == null) {
            action = () -> ARE_ToolItem_Span.this.getEditText();
        }
        return action;
    }

    @Override
    public View getView(Context context) {
        if (context == null) return view;
        if (view == null) {
            TextView button = new TextView(context);
            int size = Util.getPixelByDp(context, 40);
            button.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            button.setGravity(Gravity.CENTER);
            button.setText(label);
            button.setTypeface(Typeface.DEFAULT_BOLD);
            button.setOnClickListener(v -> toggle());
            view = button;
            refresh();
        }
        return view;
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        EditText editText = getEditText();
        if (editText == null) return;
        checked = false;
        Editable text = editText.getEditableText();
        int at = Math.max(0, Math.min(selStart, selEnd));
        // With a bare cursor the range starts one character back, so the button reads as checked
        // just after styled text (cursor 5: spans over 4..5).
        for (Object span : text.getSpans(Math.max(0, at - (selStart == selEnd ? 1 : 0)), Math.max(selStart, selEnd), Object.class)) {
            if (isSpan(span)) checked = true;
        }
        refresh();
    }

    void toggle() {
        EditText editText = getEditText();
        if (editText == null) return;
        Editable text = editText.getEditableText();
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
        if (isParagraph()) {
            // Quotes widen to whole lines: in "ab\ncd" with the cursor at 4, start is
            // lastIndexOf('\n', 3) + 1 = 3 and no later newline gives end 5, covering "cd".
            start = start == 0 ? 0 : text.toString().lastIndexOf('\n', start - 1) + 1;
            int nl = text.toString().indexOf('\n', end);
            end = nl < 0 ? text.length() : nl + 1;
        }
        if (checked) {
            for (Object span : text.getSpans(start, end, Object.class)) {
                if (!isSpan(span)) continue;
                int s = text.getSpanStart(span);
                int e = text.getSpanEnd(span);
                text.removeSpan(span);
                if (s < start) text.setSpan(newSpan(), s, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (e > end) text.setSpan(newSpan(), end, e, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            checked = false;
        } else {
            int flags = start == end ? Spanned.SPAN_INCLUSIVE_INCLUSIVE : Spanned.SPAN_EXCLUSIVE_INCLUSIVE;
            text.setSpan(newSpan(), start, end, flags);
            checked = true;
        }
        refresh();
    }

    void refresh() {
        if (view != null) view.setBackgroundColor(checked ? Color.LTGRAY : Color.TRANSPARENT);
    }
}
