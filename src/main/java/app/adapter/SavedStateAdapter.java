/*
 * Abstract adapter that binds ItemHolder rows and takes on StateSaver's save and restore; each
 * subclass says through canLoadMore whether more items can load.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SavedStateAdapter extends RecyclerView.Adapter<ItemHolder> implements StateSaver {
    public class Toggle {
        public void setChecked(boolean isChecked) {
            throw null;
        }
    }
    public abstract boolean canLoadMore();
}
