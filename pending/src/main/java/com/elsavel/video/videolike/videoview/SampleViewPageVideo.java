package com.elsavel.video.videolike.videoview;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The player the video pager's helper plays each page's video in.
 */
public class SampleViewPageVideo extends StandardGSYVideoPlayer {

    public SampleViewPageVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }
}
