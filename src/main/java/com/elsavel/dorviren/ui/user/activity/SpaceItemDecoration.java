/*
 * Adds a gap of 13 dp, converted to pixels by CommonUtil.dp2px, above the first RecyclerView item
 * and none above the rest.
 */
package com.elsavel.dorviren.ui.user.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.util.CommonUtil;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the first item gets a top gap.
        int top = parent.getChildAdapterPosition(view) == 0 ? CommonUtil.dp2px(13.0F) : 0;
        // Left, right and bottom offsets stay 0; a view without an adapter position gets no gap.
        outRect.set(0, top, 0, 0);
    }
}
