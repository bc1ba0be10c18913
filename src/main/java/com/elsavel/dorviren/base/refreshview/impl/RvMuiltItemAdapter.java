/*
 * Base list adapter over a list of items. Rows are made and bound by ItemViewDelegates registered
 * in order under keys 0, 1, 2 and so on. getItemViewType picks the first delegate that accepts the
 * item, onCreateViewHolder inflates that delegate's layout, and onBindViewHolder works out the
 * type again so the same delegate binds the item. The adapter changes its item list in place
 * through refresh, addData and addDatas, and each is followed by the matching notify call.
 */
package com.elsavel.dorviren.base.refreshview.impl;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose rows are bound by item view delegates: each item goes to the first delegate
 * that accepts it, which also gives the row layout. refresh replaces the items, addData/addDatas
 * append.
 */
public class RvMuiltItemAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    public String TAG = getClass().getSimpleName();
    public Context mContext;
    public List<T> mDatas;
    public final SparseArray<ItemViewDelegate<T>> delegates = new SparseArray<>();

    public RvMuiltItemAdapter(Context context, List<T> datas) {
        this.mContext = context;
        // An ArrayList argument is kept as is, so the caller and the adapter share it; any other
        // list is copied and null becomes an empty list, so mDatas starts non-null.
        this.mDatas = datas instanceof ArrayList ? datas : (datas == null ? new ArrayList<>() : new ArrayList<>(datas));
    }

    public RvMuiltItemAdapter<T> addItemViewDelegate(ItemViewDelegate<T> delegate) {
        // The key is the count so far, so the first delegate is 0 and later keys follow in order.
        delegates.put(delegates.size(), delegate);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        // With a single delegate every row is type 0 without calling isForViewType.
        if (delegates.size() <= 1) {
            return 0;
        }
        T item = mDatas.get(position);
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.valueAt(i).isForViewType(item, position)) {
                return delegates.keyAt(i);
            }
        }
        // Reached only when every delegate rejects the item; the check runs from key 0 up, so the
        // earliest delegate added wins ties.
        throw new IllegalArgumentException("No ItemViewDelegate for position " + position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewDelegate<T> delegate = delegates.get(viewType);
        View itemView = LayoutInflater.from(mContext).inflate(delegate.getItemViewLayoutId(), parent, false);
        return ViewHolder.createViewHolder(mContext, itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        delegates.get(getItemViewType(position)).convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /**
     * Shows exactly these items.
     */
    public void refresh(List<T> datas) {
        // Passing the adapter's own list (from getDatas) skips the clear, which would otherwise
        // empty the source before it is copied; the list is redrawn in both cases.
        if (datas != mDatas) {
            mDatas.clear();
            if (datas != null) {
                mDatas.addAll(datas);
            }
        }
        notifyDataSetChanged();
    }

    public void addData(T data) {
        mDatas.add(data);
        // The new item is last, so its position is size minus one: adding to 3 items notifies
        // position 3.
        notifyItemInserted(mDatas.size() - 1);
    }

    public void addDatas(List<T> datas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        // The start is taken before adding: with 3 items and 2 new ones, the range inserted is
        // positions 3 and 4.
        int start = mDatas.size();
        mDatas.addAll(datas);
        notifyItemRangeInserted(start, datas.size());
    }
}
