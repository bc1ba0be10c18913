/*
 * A RecyclerView view holder whose only accessor returns a FrameLayout container.
 */
package app.adapter;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemHolder extends RecyclerView.ViewHolder {
    public FrameLayout getContainer() {
        throw null;
    }

    protected ItemHolder() {
        super(null);
    }
}
