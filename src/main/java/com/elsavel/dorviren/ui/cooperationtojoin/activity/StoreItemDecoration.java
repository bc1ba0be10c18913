/*
 * Insets every row 10dp on the left, 13dp on the right and 10dp at the bottom, and adds a 13dp top
 * gap above the first row only.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.util.CommonUtil;

import kotlin.jvm.internal.Intrinsics;

public final class StoreItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        int i = 0;
        int dp2px = CommonUtil.dp2px(10.0f);
        if (childAdapterPosition == 0) {
            i = CommonUtil.dp2px(13.0f);
        }
        // For example, adapter position 0 gets left, top, right and bottom of 10, 13, 13 and 10
        // dp, while position 3 gets 10, 0, 13 and 10 dp, each converted to pixels by
        // CommonUtil.dp2px.
        rect.set(dp2px, i, CommonUtil.dp2px(13.0f), CommonUtil.dp2px(10.0f));
    }
}
