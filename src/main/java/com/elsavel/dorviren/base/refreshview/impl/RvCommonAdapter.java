/*
 * Single-layout adapter: it registers one item view delegate that accepts every item, returns
 * mLayoutId as the row layout and forwards binding to the subclass's convert.
 */
package com.elsavel.dorviren.base.refreshview.impl;

import android.content.Context;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Adapter with one row layout; subclasses bind a row in convert.
 */
public abstract class RvCommonAdapter<T> extends RvMuiltItemAdapter<T> {

    /**
     * Read each time a row is inflated, so changing it affects only rows created afterwards.
     */
    public int mLayoutId;

    public RvCommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        this.mLayoutId = layoutId;
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return mLayoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                // Accepts every item, and as the first delegate (key 0) it is always picked first,
                // so any delegate a subclass adds later is never chosen.
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                RvCommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    public abstract void convert(ViewHolder holder, T t, int position);
}
