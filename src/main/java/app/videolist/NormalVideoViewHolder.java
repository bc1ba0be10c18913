/*
 * Configures this item's StandardGSYVideoPlayer on every bind through one reused
 * GSYVideoOptionBuilder. It picks URL and title by position parity, loads the cover from that URL,
 * then applies the options and callbacks with build(player). The callbacks keep inline playback
 * muted and unmute only while fullscreen.
 */
package app.videolist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.util.ImageUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.HashMap;
import java.util.Map;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * 普通的视频列表item
 */

public class NormalVideoViewHolder extends ListViewHolder {

    public Context context = null;
    public StandardGSYVideoPlayer player;
    public ImageView coverImage;

    public GSYVideoOptionBuilder playerBuilder;

    public NormalVideoViewHolder(Context context, View itemView) {
        super(itemView);

        this.context = context;
        player = (StandardGSYVideoPlayer) itemView.findViewById(R.id.video_item_player);
        // The cover view is created once per holder and reused across binds, which is why
        // bindVideo detaches it from any earlier parent.
        coverImage = new ImageView(context);

        // Reused for every bind; each bind sets the same options again, so the previous item's
        // values are overwritten.
        playerBuilder = new GSYVideoOptionBuilder();
    }

    public void bindVideo(final int position, SingleFlzxFragment model) {

        String url = "";
        String title = "";
        if (position % 2 == 0) {
            url = "https://res.exexm.com/cw_145225549855002";
            title = "";
        } else {
            url = "";
            title = "";
        }

        //封面
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageUtil.loadImage(context,coverImage, url);

        // An Android view can have only one parent, and the cover may still be attached from a
        // previous bind, so it is removed before being handed over again.
        if (coverImage.getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) coverImage.getParent();
            viewGroup.removeView(coverImage);
        }
        Map<String, String> header = new HashMap<>();
        // Extra request headers passed to the player through setMapHeadData.
        header.put("ee", "33");
        playerBuilder
                .setIsTouchWiget(false)
                .setThumbImageView(coverImage)
                .setUrl(url)
                .setVideoTitle(title)
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag("RecyclerView2List")
                .setMapHeadData(header)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position) //设置播放第几个视频
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Leaving fullscreen mutes playback again, matching inline playback.
                        GSYVideoManager.instance().setNeedMute(true);
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Only inline playback is muted when a video is prepared; a video prepared
                        // while fullscreen keeps its sound.
                        if (!player.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(true);
                        }
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        // The first extra argument of the callback is cast to String and shown as
                        // the fullscreen player's title.
                        player.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }
                })
                .build(player);
    }
}
