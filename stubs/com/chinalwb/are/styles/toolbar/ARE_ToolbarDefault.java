// Stand-in for AREditor com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault: a horizontal row of toolbar
// item buttons bound to one AREditText; activity results go to every item.
package com.chinalwb.are.styles.toolbar;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolitems.IARE_ToolItem;

import java.util.ArrayList;
import java.util.List;

import editor.EditorToolbar;

public class ARE_ToolbarDefault extends HorizontalScrollView implements EditorToolbar {
    private final LinearLayout row;
    private final List<IARE_ToolItem> items = new ArrayList<>();
    private AREditText editText;

    public ARE_ToolbarDefault(Context context) {
        this(context, null);
    }

    public ARE_ToolbarDefault(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row);
    }

    public void addToolbarItem(IARE_ToolItem item) {
        item.setToolbar(this);
        items.add(item);
        View button = item.getView(getContext());
        if (button != null) row.addView(button);
    }

    @Override
    public List<IARE_ToolItem> getToolItems() {
        return items;
    }

    @Override
    public void setEditText(AREditText editText) {
        this.editText = editText;
    }

    @Override
    public AREditText getEditText() {
        return editText;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (IARE_ToolItem item : items) item.onActivityResult(requestCode, resultCode, data);
    }
}
