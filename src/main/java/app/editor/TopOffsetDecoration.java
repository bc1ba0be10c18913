/*
 * Item decoration that puts a 13 dp top gap, converted to pixels by CommonUtil.dp2px, above the
 * item at adapter position 0 and no offset on any other side or item.
 */
package app.editor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.util.CommonUtil;

public final class TopOffsetDecoration extends RecyclerView.ItemDecoration
{
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        super.getItemOffsets(outRect, view, parent, state);
        // A view with no adapter position gets -1 here, so it gets no gap, like any other item
        // that is not first.
        int top = parent.getChildAdapterPosition(view) == 0 ? CommonUtil.dp2px(13.0F) : 0;
        outRect.set(0, top, 0, 0);
    }
}
