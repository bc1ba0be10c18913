// Stand-in for AREditor com.chinalwb.are.styles.toolitems.styles.ARE_Style_Image: the image button's
// style; insertImage puts an image (shown as a placeholder box, written as <img src>) at the cursor.
package com.chinalwb.are.styles.toolitems.styles;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.ImageView;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.spans.AreImageSpan;
import com.chinalwb.are.styles.IARE_Style;

public class ARE_Style_Image implements IARE_Style {
    public static final int IMAGE_ACTION_CODE = 1001;

    private final AREditText editText;
    private final ImageView imageView;

    public ARE_Style_Image(AREditText editText, ImageView imageView) {
        this.editText = editText;
        this.imageView = imageView;
        setClickListener(imageView);
    }

    /** Subclasses open their picker here. */
    public void setClickListener(ImageView imageView) {
    }

    @Override
    public AREditText getEditText() {
        return editText;
    }

    public void insertImage(String source, AreImageSpan.ImageType type) {
        if (editText == null || source == null) return;
        Editable text = editText.getEditableText();
        // With no cursor the selection start is -1, so the image goes in at 0.
        int at = Math.max(0, editText.getSelectionStart());
        // U+FFFC, the object replacement character, is the single character the image span covers.
        SpannableStringBuilder image = new SpannableStringBuilder("\uFFFC");
        image.setSpan(new AreImageSpan(AREditText.placeholder(editText), source, type), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.insert(at, image);
        editText.setSelection(Math.min(text.length(), at + 1));
    }
}
