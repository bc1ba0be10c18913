/*
 * Plays a single video full-screen-capable in a GSY StandardGSYVideoPlayer, taking the source from
 * the "url" extra. onCreate sets the layout and then calls init, which configures the player,
 * creates the OrientationUtils used for fullscreen switching and starts playback. onBackPressed
 * leaves landscape first and only then finishes. Pause, resume and destroy are forwarded to the
 * player so playback follows the activity lifecycle.
 */
package com.elsavel.dorviren.ui.home.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.util.FileUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import video.VideoPlayerUtil;

public class SimplePlayer extends AppCompatActivity {

    public StandardGSYVideoPlayer videoPlayer;

    public OrientationUtils orientationUtils;

    /**
     * Depends on setContentView having run, since the player view is looked up by id in this
     * layout.
     */
    public final void init() {
        String url = getIntent().getStringExtra("url");

        videoPlayer = (StandardGSYVideoPlayer) findViewById(R.id.video_player);
        // The raw extra goes through FileUtil.getImageUrl before reaching the player; when the
        // extra is missing, null is what gets passed in.
        String source1 = FileUtil.getImageUrl(url);
        videoPlayer.setUp(source1, true, "");


        ImageView iv = new ImageView(this);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setImageResource(R.drawable.covr_video);
        videoPlayer.setThumbImageView(iv);

        //增加title
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);

        //设置返回键
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);

        //设置旋转
        orientationUtils = new OrientationUtils(this, videoPlayer);

        //设置全屏按键功能
        videoPlayer.getFullscreenButton().setOnClickListener(v -> orientationUtils.resolveByClick());

        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);

        videoPlayer.getBackButton().setOnClickListener(v -> onBackPressed());

        videoPlayer.startPlayLogic();
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            videoPlayer.getFullscreenButton().performClick();
            return;
        }
        //释放所有
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_play);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoPlayerUtil.release();

        // orientationUtils stays null if init did not get far enough to create it.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }
}
