// Stand-in for hongyangAndroid baseAdapter (not served): one item type of a MultiItemTypeAdapter, with its
// layout, the test that picks it for an item, and its binding.
package com.zhy.adapter.recyclerview.base;

public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
