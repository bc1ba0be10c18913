/*
 * List item holder for the helper-driven auto-play list. bindVideo registers the item's frame and
 * cover with a shared GSYVideoHelper, and a tap on the cover makes this position the one to play.
 * setVideoHelper must be called before bindVideo, and the adapter must be set before a tap,
 * because the click uses both.
 */
package app.videolist;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elsavel.dorviren.R;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

/**
 * 普通的视频列表item 自动播放模式
 */

public class AutoPlayViewHolder extends ListViewHolder {

    public FrameLayout frame;
    public ImageView cover;
    public ImageView coverImage;

    public GSYVideoHelper helper;
    public GSYVideoHelper.GSYVideoHelperBuilder helperBuilder;

    public AutoPlayViewHolder(Context context, View itemView) {
        super(itemView);

        frame = (FrameLayout) itemView.findViewById(R.id.frame_layout);
        cover = (ImageView) itemView.findViewById(R.id.cover);
        // Created in code rather than taken from the layout, then handed to the helper as this
        // item's cover image.
        coverImage = new ImageView(context);

    }

    public void bindVideo(final int position, SingleFlzxFragment model) {
        //设置播放视频
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        helper.addVideoPlayer(position, coverImage, "RecyclerView2List", frame, cover);

        // A tap first records position and tag with the helper and rebinds all items through the
        // adapter. It then picks the URL by position parity, with even positions getting the fixed
        // URL, and starts playback.
        cover.setOnClickListener(v -> {
            helper.setPlayPositionAndTag(position, "RecyclerView2List");
            getAdapter().notifyDataSetChanged();
            String url = "";
            if (position % 2 == 0) {
                url = "https://res.exexm.com/cw_145225549855002";
            } else {
                url ="";
            }
            helperBuilder.setUrl(url);
            helper.startPlay();
        });

    }

    /**
     * 设置GSYHelper
     * @param helper    管理类
     * @param helperBuilder 管理类的Builder
     */
    public void setVideoHelper(GSYVideoHelper helper, GSYVideoHelper.GSYVideoHelperBuilder helperBuilder) {
        this.helper = helper;
        this.helperBuilder = helperBuilder;
    }
}
