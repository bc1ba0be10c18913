package video;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class VideoPlayerUtil {

    /**
     * Stops and frees every playing video.
     */
    public static void release() {
        GSYVideoManager.releaseAllVideos();
    }
}
