package app.listener;

import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Long press on a list row, given the row's holder.
 */
public interface OnItemLongClickListener {

    void onItemLongClick(ViewHolder holder);
}
