// Stand-in for AREditor com.chinalwb.are.styles.toolitems.ARE_ToolItem_Abstract: a toolbar item with its
// style ("action") and its button ("view"); the editor is the toolbar's.
package com.chinalwb.are.styles.toolitems;

import android.content.Intent;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.IARE_Style;

import editor.EditorToolbar;

public abstract class ARE_ToolItem_Abstract implements IARE_ToolItem {
    protected IARE_Style action;
    protected android.view.View view;
    protected EditorToolbar toolbar;

    @Override
    public void setToolbar(EditorToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public EditorToolbar getToolbar() {
        return toolbar;
    }

    public AREditText getEditText() {
        return toolbar != null ? toolbar.getEditText() : null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
