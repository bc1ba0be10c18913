/*
 * Adds a 13 dp top offset, converted to pixels by CommonUtil.dp2px, above the RecyclerView item at
 * adapter position 0; every other item, and every other side, gets no offset.
 */
package com.elsavel.dorviren.ui.home.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.util.CommonUtil;

import kotlin.jvm.internal.Intrinsics;

public final class TopSpaceDecoration extends RecyclerView.ItemDecoration {
   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      Intrinsics.checkParameterIsNotNull(outRect, "outRect");
      Intrinsics.checkParameterIsNotNull(view, "view");
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      Intrinsics.checkParameterIsNotNull(state, "state");
      super.getItemOffsets(outRect, view, parent, state);
      // Only the first item gets a top gap.
      outRect.set(0, parent.getChildAdapterPosition(view) == 0?CommonUtil.dp2px(13.0F):0, 0, 0);
   }
}
