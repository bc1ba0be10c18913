/*
 * Adds a 13 dp top gap above the first item of the turnover list only, with no other offsets.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.util.CommonUtil;

public final class TurnoverItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        super.getItemOffsets(outRect, view, parent, state);
        // For example, adapter position 0 gets a top of dp2px(13), while position 3, or a view
        // with no adapter position, gets 0.
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        outRect.set(0, childAdapterPosition == 0 ?
            CommonUtil.dp2px(13.0f) : 0, 0, 0);

    }
}
