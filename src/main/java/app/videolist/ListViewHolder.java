/*
 * Base holder that keeps the adapter that bound it so item code can notify that adapter; the
 * reference is null until setAdapter is called at bind time.
 */
package app.videolist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 当前item的ViewHolder基类 持有当前Adapter
 */
public class ListViewHolder extends RecyclerView.ViewHolder {

    public RecyclerView.Adapter adapter;

    public ListViewHolder(View itemView) {
        super(itemView);
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }
}
