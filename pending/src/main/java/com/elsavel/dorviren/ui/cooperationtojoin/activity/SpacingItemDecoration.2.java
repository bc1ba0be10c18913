package com.elsavel.dorviren.ui.cooperationtojoin.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.util.CommonUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gives every item 13dp on the left, right and bottom. Only adapter position 0 also gets 13dp on
 * top, so the gap between neighbours stays 13dp rather than 26dp.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        int top = parent.getChildAdapterPosition(view) == 0 ? CommonUtil.dp2px(13.0F) : 0;
        // Its offsets are overwritten by the set call below.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.set(CommonUtil.dp2px(13.0F), top, CommonUtil.dp2px(13.0F), CommonUtil.dp2px(13.0F));
    }
}
