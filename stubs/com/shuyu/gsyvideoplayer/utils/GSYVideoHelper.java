// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): plays a list's videos in one player
// that moves between the list items: the item whose position and tag were chosen holds the player, the
// others show their cover and play button.
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoHelper {
    private final Context context;
    private final StandardGSYVideoPlayer player;
    private GSYVideoHelperBuilder builder;
    private int playPosition = -1;
    private String playTag = "";

    public GSYVideoHelper(Context context, StandardGSYVideoPlayer player) {
        this.context = context;
        this.player = player;
    }

    public void setGsyVideoOptionBuilder(GSYVideoHelperBuilder builder) {
        this.builder = builder;
    }

    public StandardGSYVideoPlayer getGsyVideoPlayer() {
        return player;
    }

    public void setPlayPositionAndTag(int playPosition, String playTag) {
        this.playPosition = playPosition;
        this.playTag = playTag;
    }

    /**
     * Binds one list item: the chosen item gets the player in its container and hides its cover and play
     * button; any other item loses the player if it held it and shows them.
     */
    public void addVideoPlayer(int position, View cover, String tag, ViewGroup container, View playBtn) {
        if (position == playPosition && tag != null && tag.equals(playTag)) {
            if (player.getParent() != container) {
                if (player.getParent() != null) {
                    ((ViewGroup) player.getParent()).removeView(player);
                }
                container.addView(player, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            setVisibility(cover, View.GONE);
            setVisibility(playBtn, View.GONE);
        } else {
            if (player.getParent() == container) {
                container.removeView(player);
            }
            setVisibility(cover, View.VISIBLE);
            setVisibility(playBtn, View.VISIBLE);
        }
    }

    /** Applies the builder's options to the player and starts it. */
    public void startPlay() {
        if (builder != null) {
            builder.build(player);
        }
        player.startPlayLogic();
    }

    /** Leaves full screen if the player is in it; false when there was nothing to leave. */
    public boolean backFromFull() {
        return player.quitFullscreen();
    }

    public void releaseVideoPlayer() {
        player.release();
        if (player.getParent() != null) {
            ((ViewGroup) player.getParent()).removeView(player);
        }
        playPosition = -1;
        playTag = "";
    }

    private static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public static class GSYVideoHelperBuilder extends GSYVideoOptionBuilder {
        protected boolean mHideActionBar;
        protected boolean mHideStatusBar;

        public GSYVideoHelperBuilder setHideActionBar(boolean hideActionBar) {
            mHideActionBar = hideActionBar;
            return this;
        }

        public GSYVideoHelperBuilder setHideStatusBar(boolean hideStatusBar) {
            mHideStatusBar = hideStatusBar;
            return this;
        }
    }
}
