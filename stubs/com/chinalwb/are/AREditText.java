// Stand-in for AREditor com.chinalwb.are.AREditText: an EditText whose styled text (bold, italic,
// underline, strike, sub/superscript, quotes, images) the toolbar edits; getHtml() writes it with
// Html.toHtml and fromHtml reads such HTML back.
package com.chinalwb.are;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.chinalwb.are.strategies.ImageStrategy;
import com.chinalwb.are.styles.toolitems.IARE_ToolItem;

import editor.EditorToolbar;

public class AREditText extends AppCompatEditText {
    private EditorToolbar toolbar;
    private ImageStrategy imageStrategy;

    public AREditText(Context context) {
        super(context);
    }

    public AREditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AREditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Binds the toolbar to this editor and takes each item's style, which sets up its button (the image picker's). */
    public void setToolbar(EditorToolbar toolbar) {
        this.toolbar = toolbar;
        if (toolbar == null) return;
        toolbar.setEditText(this);
        for (IARE_ToolItem item : toolbar.getToolItems()) item.getStyle();
    }

    public EditorToolbar getToolbar() {
        return toolbar;
    }

    public void setImageStrategy(ImageStrategy imageStrategy) {
        this.imageStrategy = imageStrategy;
    }

    public ImageStrategy getImageStrategy() {
        return imageStrategy;
    }

    public String getHtml() {
        return Html.toHtml(getEditableText(), Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
    }

    public void fromHtml(String html) {
        if (html == null) html = "";
        setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, source -> placeholder(this), null));
    }

    /** The source of the first image in the text, or "" when there is none. */
    public String getFirstImg() {
        Editable text = getEditableText();
        ImageSpan first = null;
        for (ImageSpan span : text.getSpans(0, text.length(), ImageSpan.class)) {
            if (first == null || text.getSpanStart(span) < text.getSpanStart(first)) first = span;
        }
        return first != null && first.getSource() != null ? first.getSource() : "";
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (toolbar == null || toolbar.getToolItems() == null) return;
        for (IARE_ToolItem item : toolbar.getToolItems()) item.onSelectionChanged(selStart, selEnd);
    }

    /** The box an image stands in while its picture is not drawn: the editor's width, 3:4. */
    public static Drawable placeholder(AREditText editText) {
        Drawable drawable = new ColorDrawable(Color.LTGRAY);
        int width = editText.getWidth() - editText.getPaddingLeft() - editText.getPaddingRight();
        if (width <= 0) width = editText.getResources().getDisplayMetrics().widthPixels / 2;
        drawable.setBounds(0, 0, width, width * 3 / 4);
        return drawable;
    }
}
