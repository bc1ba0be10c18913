package video;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * The shared video player, as the player screens leave it.
 */
public final class VideoPlayerUtil {

    private VideoPlayerUtil() {
    }

    /**
     * Stops and frees every video the shared player holds.
     */
    public static void release() {
        GSYVideoManager.releaseAllVideos();
    }
}
