/*
 * Adds a top offset of 13dp, converted to pixels by CommonUtil.dp2px, above the item at adapter
 * position 0 only. Every other side of that item, and all sides of every other item, get zero.
 */
package app.gardazo;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.util.CommonUtil;

import org.jetbrains.annotations.NotNull;

public final class HeaderSpaceDecoration extends RecyclerView.ItemDecoration {

    public HeaderSpaceDecoration() {
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.set(
                0,
                parent.getChildAdapterPosition(view) == 0 ? CommonUtil.dp2px(13.0F) : 0,
                0,
                0
        );
    }
}
