/*
 * Gives each list row equal margins on the sides and bottom, converting dp to pixels through
 * CommonUtil on every layout pass.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.util.CommonUtil;

// 13dp spacing around each item; only the first item gets a top spacing
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      super.getItemOffsets(outRect, view, parent, state);
      // For example, adapter position 0 gets 13dp on all four sides, while position 5 gets a top
      // of 0.
      int top = parent.getChildAdapterPosition(view) == 0 ? CommonUtil.dp2px(13.0F) : 0;
      outRect.set(CommonUtil.dp2px(13.0F), top, CommonUtil.dp2px(13.0F), CommonUtil.dp2px(13.0F));
   }
}
