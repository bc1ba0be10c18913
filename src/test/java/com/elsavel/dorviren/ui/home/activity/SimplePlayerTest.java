/*
 * Starts the full-screen player directly with a url extra, after registering media info for the
 * source with Robolectric's media player shadow. It checks that playback reaches the playing state
 * and that the fullscreen button turns the screen to landscape. The first back tap returns to
 * portrait and leaves the screen open, and only the second one finishes it.
 */
package com.elsavel.dorviren.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.video.videolike.VideoScreens;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The full-screen player of one video (no screen opens it yet: it is started as its url extra says). */
@RunWith(RobolectricTestRunner.class)
public class SimplePlayerTest {
    @After
    public void closeTheScreens() throws ReflectiveOperationException {
        VideoScreens.closeAll();
    }


    @Test
    public void theVideoAtTheUrlPlaysTurnsToLandscapeAndBackLeavesFullScreenBeforeTheScreen() throws InterruptedException {
        // Robolectric's shadow player needs media info for a data source before it can play it:
        // here 15000 ms long, with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VideoScreens.url()), new ShadowMediaPlayer.MediaInfo(15000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimplePlayer.class).putExtra("url", VideoScreens.FILE);
        SimplePlayer screen = Robolectric.buildActivity(SimplePlayer.class, intent).setup().get();
        // Playback starts asynchronously after setup, so the state is polled before it is
        // asserted.
        ApiAnswers.waitFor(() -> screen.videoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, screen.videoPlayer.getCurrentState());

        screen.videoPlayer.getFullscreenButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
        assertTrue(screen.videoPlayer.isIfCurrentIsFullscreen());
        // The first back tap only leaves full screen, which resets the requested orientation to
        // portrait.
        screen.videoPlayer.getBackButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        assertFalse(screen.isFinishing());
        // With full screen already left, this back tap finishes the activity.
        screen.videoPlayer.getBackButton().performClick();
        assertTrue(screen.isFinishing());
    }
}
