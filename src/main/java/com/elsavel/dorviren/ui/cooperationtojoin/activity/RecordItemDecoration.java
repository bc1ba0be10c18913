/*
 * Gives the first row of the list a 13dp top gap, and every other row a zero offset on all sides.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.util.CommonUtil;

import kotlin.jvm.internal.Intrinsics;

public final class RecordItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view that is being
        // removed, so that view also gets a zero top offset.
        rect.set(0, recyclerView.getChildAdapterPosition(view) == 0 ? CommonUtil.dp2px(13.0f) : 0, 0, 0);
    }
}
