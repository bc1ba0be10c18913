/*
 * Wraps an RvMuiltItemAdapter so that the list shows header views first, then the inner adapter's
 * rows, then footer views. Positions fall into three ranges set by the header count and the inner
 * item count. Headers and footers get view types counting up from 100000 and 200000, and rows keep
 * the inner adapter's types. The inner adapter's change events are passed on shifted by the header
 * count, and in a GridLayoutManager headers and footers span the full row.
 */
package com.elsavel.dorviren.base.refreshview.impl;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Wraps a list adapter with header views above and footer views below its rows. Changes the
 * inner adapter reports are passed on shifted by the headers, and in a grid headers and footers
 * take the whole row.
 */
public class RvHeaderFootViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header types are 100000 plus an index and footer types 200000 plus an index, so the inner
     * adapter's own types must stay outside these values, or onCreateViewHolder would hand back a
     * header or footer view for a row.
     */
    private static final int BASE_ITEM_TYPE_HEADER = 100000;
    private static final int BASE_ITEM_TYPE_FOOTER = 200000;

    public final Context mContext;
    public final RvMuiltItemAdapter<T> innerAdapter;
    private final SparseArray<View> headerViews = new SparseArray<>();
    private final SparseArray<View> footViews = new SparseArray<>();

    public RvHeaderFootViewAdapter(RvMuiltItemAdapter<T> innerAdapter, Context context) {
        this.innerAdapter = innerAdapter;
        this.mContext = context;
        // Each inner change is reported at its inner position plus the header count: with 2
        // headers, an insert at inner position 0 is reported at position 2.
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is not mapped to the outer positions; the whole list is redrawn instead.
                notifyDataSetChanged();
            }
        });
    }

    public RvMuiltItemAdapter<T> getInnerAdapter() {
        return innerAdapter;
    }

    public void addHeaderView(View view) {
        // The key is the count before adding, so the first header gets 100000 and the second
        // 100001; views are never removed here, so keys stay unique and in insertion order.
        headerViews.put(BASE_ITEM_TYPE_HEADER + headerViews.size(), view);
        notifyDataSetChanged();
    }

    public void addFootView(View view) {
        footViews.put(BASE_ITEM_TYPE_FOOTER + footViews.size(), view);
        notifyDataSetChanged();
    }

    public int getHeadersCount() {
        return headerViews.size();
    }

    public int getFootersCount() {
        return footViews.size();
    }

    private int getRealItemCount() {
        return innerAdapter.getItemCount();
    }

    /**
     * With 2 headers and 5 rows, positions 0 and 1 are headers, 2 to 6 are rows and 7 and up are
     * footers.
     */
    private boolean isHeaderPosition(int position) {
        return position < getHeadersCount();
    }

    private boolean isFooterPosition(int position) {
        return position >= getHeadersCount() + getRealItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            // keyAt works by position because keys ascend in the order headers were added, so
            // index i is the i-th header.
            return headerViews.keyAt(position);
        } else if (isFooterPosition(position)) {
            // The footer index is the position minus headers and rows: with 2 headers and 5 rows,
            // position 7 is footer 0.
            return footViews.keyAt(position - getHeadersCount() - getRealItemCount());
        }
        return innerAdapter.getItemViewType(position - getHeadersCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A type found in neither map is a row type and goes to the inner adapter.
        View fixed = headerViews.get(viewType);
        if (fixed == null) {
            fixed = footViews.get(viewType);
        }
        if (fixed != null) {
            // a header or footer made in code, with no layout params, takes the list's width as the rows do
            if (fixed.getLayoutParams() == null) {
                fixed.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // The holder wraps the stored view itself; nothing is inflated for headers or footers.
            return ViewHolder.createViewHolder(parent.getContext(), fixed);
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            // Headers and footers are fixed views with no item data, so there is nothing to bind.
            return;
        }
        // The cast holds because row holders are the ones the inner adapter created, which are
        // ViewHolder instances.
        innerAdapter.onBindViewHolder((ViewHolder) holder, position - getHeadersCount());
    }

    @Override
    public int getItemCount() {
        return getHeadersCount() + getFootersCount() + getRealItemCount();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Checked only when the adapter is attached; a layout manager set on the list later is not
        // given this lookup.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            final GridLayoutManager.SpanSizeLookup old = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isHeaderPosition(position) || isFooterPosition(position)) {
                        return gridLayoutManager.getSpanCount();
                    }
                    // The previous lookup is asked with the wrapper's positions, header count
                    // included, and a missing lookup gives one span per row.
                    return old != null ? old.getSpanSize(position) : 1;
                }
            });
        }
    }
}
