// Stand-in for AREditor com.chinalwb.are.styles.toolitems.IARE_ToolItem: one button of the editor toolbar.
package com.chinalwb.are.styles.toolitems;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chinalwb.are.styles.IARE_Style;

import editor.EditorToolbar;

public interface IARE_ToolItem {
    IARE_Style getStyle();

    View getView(Context context);

    void onSelectionChanged(int selStart, int selEnd);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void setToolbar(EditorToolbar toolbar);

    EditorToolbar getToolbar();
}
