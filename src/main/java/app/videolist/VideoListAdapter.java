/*
 * Adapter for the auto-play list that shares one GSYVideoHelper and its builder among all
 * AutoPlayViewHolder items. setVideoHelper must run before the first bind, because bindVideo calls
 * the helper directly. Each bind gives the holder the helper, the builder and this adapter before
 * binding the item.
 */
package app.videolist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.R;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter {

    public List<SingleFlzxFragment> items = null;

    public Context context = null;

    public GSYVideoHelper gsyHelper;

    public GSYVideoHelper.GSYVideoHelperBuilder helperBuilder;

    public VideoListAdapter(Context context, List<SingleFlzxFragment> items) {
        this.items = items;
        this.context = context;

    }

    public void setVideoHelper(GSYVideoHelper gsyHelper, GSYVideoHelper.GSYVideoHelperBuilder helperBuilder) {
        this.gsyHelper = gsyHelper;
        this.helperBuilder = helperBuilder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder creates only AutoPlayViewHolder, matching the
        // single view type reported below.
        AutoPlayViewHolder autoHolder = (AutoPlayViewHolder) holder;
        // Order matters here: bindVideo uses the helper at once and the adapter when the cover is
        // tapped, so both are set first.
        autoHolder.setVideoHelper(gsyHelper, helperBuilder);
        autoHolder.setAdapter(VideoListAdapter.this);
        autoHolder.bindVideo(position, items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.list_video_item, parent, false);
        return new AutoPlayViewHolder(context, itemView);
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }
}
