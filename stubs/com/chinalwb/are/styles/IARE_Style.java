// Stand-in for AREditor com.chinalwb.are.styles.IARE_Style: what a toolbar item does to the editor.
package com.chinalwb.are.styles;

import android.widget.EditText;

public interface IARE_Style {
    EditText getEditText();
}
