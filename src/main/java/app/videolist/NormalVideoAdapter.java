/*
 * Adapter for the plain video list. It inflates list_video_item_normal into a
 * NormalVideoViewHolder, and on bind it gives the holder this adapter and then its item, so
 * bindVideo can configure the player. The list passed in is kept, not copied, and must be non-null
 * because getItemCount reads its size.
 */
package app.videolist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.R;

import java.util.List;

public class NormalVideoAdapter extends RecyclerView.Adapter {

    public List<SingleFlzxFragment> items = null;

    public Context context = null;


    public NormalVideoAdapter(Context context, List<SingleFlzxFragment> items) {
        this.items = items;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder creates only NormalVideoViewHolder, matching
        // the single view type reported below.
        NormalVideoViewHolder videoViewHolder = (NormalVideoViewHolder) holder;
        videoViewHolder.setAdapter(NormalVideoAdapter.this);
        videoViewHolder.bindVideo(position, items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.list_video_item_normal, parent, false);
        return new NormalVideoViewHolder(context, itemView);
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }
}
