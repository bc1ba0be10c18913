// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): the player with a full-screen mode. The
// full-screen button enters and leaves it and reports onEnterFullscreen / onQuitFullscreen (title, player).
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;

public abstract class GSYBaseVideoPlayer extends GSYVideoControlView {
    protected boolean mIfCurrentIsFullscreen;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        bindFullscreenButton();
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        this(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindFullscreenButton();
    }

    private void bindFullscreenButton() {
        getFullscreenButton().setOnClickListener(v -> {
            if (mIfCurrentIsFullscreen) {
                quitFullscreen();
            } else {
                enterFullscreen();
            }
        });
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /** The player that is showing: this one (full screen is shown in place). */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return this;
    }

    public void enterFullscreen() {
        mIfCurrentIsFullscreen = true;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, this);
        }
    }

    /** Leaves full screen; false when it was not in full screen. */
    public boolean quitFullscreen() {
        if (!mIfCurrentIsFullscreen) {
            return false;
        }
        mIfCurrentIsFullscreen = false;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
        return true;
    }
}
