/*
 * Sets the spacing around each row of a RecyclerView list. Every row gets 15 dp on the left and
 * right and 8 dp below. Only the row at adapter position 0 also gets 13 dp above it, so rows after
 * the first are separated by the bottom margin alone.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.util.CommonUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Side and bottom spacing for list items, with extra top spacing before the first item.
 */
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        int space = 0;
        int position = parent.getChildAdapterPosition(view);
        // A view with no current adapter position gets -1 here, so it also gets no top space.
        if (position == 0) {
            space = CommonUtil.dp2px(13.0f);
        }
        outRect.set (CommonUtil.dp2px(15.0f), space , CommonUtil.dp2px(15.0f), CommonUtil.dp2px(8.0f));
    }
}
