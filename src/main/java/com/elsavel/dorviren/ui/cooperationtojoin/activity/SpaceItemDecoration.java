/*
 * Gives each list row 13dp of space on the left, right and bottom, plus 13dp on top for adapter
 * position 0 only, so every row has equal outer spacing.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.util.CommonUtil;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.set(CommonUtil.dp2px(13.0f), parent.getChildAdapterPosition(view) == 0 ? CommonUtil.dp2px(13.0f) : 0, CommonUtil.dp2px(13.0f), CommonUtil.dp2px(13.0f));
    }
}
