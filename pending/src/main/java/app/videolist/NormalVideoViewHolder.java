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

import pa.c;

import qa.a;

import sa.b;

/**
 * 普通的视频列表item
 */

public class NormalVideoViewHolder extends ListViewHolder {

    public Context context = null;
    public StandardGSYVideoPlayer player;
    public ImageView coverImage;

    public a playerBuilder;

    public NormalVideoViewHolder(Context context, View itemView) {
        super(itemView);

        this.context = context;
        player = (StandardGSYVideoPlayer) itemView.findViewById(R.id.video_item_player);
        coverImage = new ImageView(context);

        playerBuilder = new a();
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

        if (coverImage.getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) coverImage.getParent();
            viewGroup.removeView(coverImage);
        }
        Map<String, String> header = new HashMap<>();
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
                .setVideoAllCallBack(new b() {
                    @Override
                    public void f(String url, Object... objects) {
                        super.f(url, objects);
                        c.f().a(true);
                    }

                    @Override
                    public void i(String url, Object... objects) {
                        super.i(url, objects);
                        if (!player.isIfCurrentIsFullscreen()) {
                            c.f().a(true);
                        }
                    }

                    @Override
                    public void t(String url, Object... objects) {
                        super.t(url, objects);
                        c.f().a(false);
                        player.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }
                })
                .build(player);
    }
}
