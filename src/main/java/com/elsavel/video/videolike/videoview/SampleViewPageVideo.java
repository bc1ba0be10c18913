package com.elsavel.video.videolike.videoview;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The player of the swipe pages: the page fills the screen, so it shows no back, title or
 * full-screen control, and a tap anywhere on it pauses or resumes.
 */
public class SampleViewPageVideo extends StandardGSYVideoPlayer {

    public SampleViewPageVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        getBackButton().setVisibility(GONE);
        getTitleTextView().setVisibility(GONE);
        getFullscreenButton().setVisibility(GONE);
        setOnClickListener(v -> clickStartIcon());
    }
}
