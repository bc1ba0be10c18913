/*
 * Robolectric tests that open the swipe player from the home banner as one viewer, then check both
 * what the video pages show and what the shared Store recorded. Each test starts from the same
 * seed made in the @Before method: three users, two passed videos and a registered media source.
 * The fields keep the Store, the viewer and the pages' owners for the assertions. Store answers
 * reach the views after the taps, so each check first polls with ApiAnswers.waitFor until the view
 * shows the expected text or state. shown() does this for every page by waiting for the uploader's
 * nickname.
 */
package com.elsavel.video.videolike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Ui;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.ui.home.activity.HomepageActivity;
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.dialog.VideoDetailFragment;
import xboot.Store;
import xboot.User;
import xboot.Videos;

/** The swipe player, opened from the home tab's video banner: watching, liking, favouriting, commenting, sharing. */
@RunWith(RobolectricTestRunner.class)
public class VideoScrollActivityTest {
    /**
     * Runs after every test, whether it passed or failed, so screens one test opened are closed
     * before the next test seeds its data.
     */
    @After
    public void closeTheScreens() throws ReflectiveOperationException {
        VideoScreens.closeAll();
    }

    /**
     * The tests both seed this Store and read it back through Videos.of to see what their taps
     * recorded.
     */
    private Store store;
    /**
     * The viewer: every test opens the player with this phone number, and comment authors and the
     * own homepage are checked against this id.
     */
    private User me;
    /**
     * The uploader of the video on page 1; the follow test makes the viewer follow her.
     */
    private User red;
    /**
     * Blue's video, which the banner opens first; like records are matched against its id and the
     * opened profile against its userId.
     */
    private Videos.Video song;

    @Before
    public void twoUploadersAndMe() throws Exception {
        store = Backend.start();
        me = Backend.user(store, "13800000001", "小明", "男");
        red = Backend.user(store, "13800000002", "小红", "女");
        User blue = Backend.user(store, "13800000003", "小蓝", "女");
        // Red's video is passed before blue's; the tests find blue's on the opened page and red's
        // on page 1, where the swipe goes.
        VideoScreens.passed(store, red, "红的舞蹈");
        song = VideoScreens.passed(store, blue, "蓝的歌");
        // Registers a 15000 ms duration and no preparation delay for this URL; Robolectric's
        // shadow player refuses a data source it has no media info or exception for.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VideoScreens.url()), new ShadowMediaPlayer.MediaInfo(15000, 0));
    }

    @Test
    public void theBannerOpensThePlayerAtTheTappedVideoWhichPlaysAndASwipeShowsTheNext() throws InterruptedException {
        // With this seed, the arguments 2 and 0 open blue's video, as the nickname check below
        // shows.
        VideoScrollActivity player = VideoScreens.openFromBanner(me.phone, 2, 0);
        VideoDetailFragment shown = shown(player, "@小蓝");
        assertEquals("蓝的歌", text(shown, R.id.tv_title));
        // The shadow player prepares the registered source at once, and the wait holds until the
        // player's state turns to playing.
        ApiAnswers.waitFor(() -> player.getVideoHelper().getGsyVideoPlayer().getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.getVideoHelper().getGsyVideoPlayer().getCurrentState());

        // Page 1 holds red's video; shown() waits until its nickname has loaded before the title
        // is read.
        player.viewPager.setCurrentItem(1);
        VideoDetailFragment next = shown(player, "@小红");
        assertEquals("红的舞蹈", text(next, R.id.tv_title));
    }

    @Test
    public void aLikeAndAFavouriteAreCountedByTheServerAndTakenBack() throws InterruptedException {
        VideoDetailFragment shown = shown(VideoScreens.openFromBanner(me.phone, 2, 0), "@小蓝");
        Videos videos = Videos.of(store);

        // The first tap likes: the counter turns 1 and the Store holds a like naming this video.
        // The second tap takes the counter back to 0 and leaves no like.
        shown.getView().findViewById(R.id.like_view).performClick();
        ApiAnswers.waitFor(() -> "1".equals(text(shown, R.id.tv_like)));
        assertEquals("1", text(shown, R.id.tv_like));
        assertEquals(song.id, videos.likes.get(0).shortVideoId);
        shown.getView().findViewById(R.id.like_view).performClick();
        ApiAnswers.waitFor(() -> "0".equals(text(shown, R.id.tv_like)));
        assertEquals(0, videos.likes.size());

        // The favourite button toggles the same way; its record is checked against the viewer's id
        // instead of the video's.
        shown.getView().findViewById(R.id.collect_view).performClick();
        ApiAnswers.waitFor(() -> "1".equals(text(shown, R.id.tv_collect)));
        assertEquals(me.id, videos.favourites.get(0).userId);
        Thread.sleep(500); // the button takes one tap in 500 ms
        shown.getView().findViewById(R.id.collect_view).performClick();
        ApiAnswers.waitFor(() -> "0".equals(text(shown, R.id.tv_collect)));
        assertEquals(0, videos.favourites.size());
    }

    @Test
    public void commentsAreSentFromTheBoxAndListedNewestFirstWithTheirAuthorsProfiles() throws InterruptedException {
        VideoScrollActivity player = VideoScreens.openFromBanner(me.phone, 2, 0);
        VideoDetailFragment shown = shown(player, "@小蓝");
        Videos videos = Videos.of(store);

        // Tapping send with an empty box sends nothing, so the Store still has no comment.
        View box = openCommentBox(player, shown);
        box.findViewById(R.id.tv_send).performClick(); // nothing typed: nothing is sent
        assertEquals(0, videos.comments.size());
        // Each send closes the comment dialog, so the loop waits for that, checks that the last
        // stored comment is the text just typed, and opens the box again for the next comment.
        for (String comment : new String[]{"跳得真好", "再来一个"}) {
            ((EditText) box.findViewById(R.id.et_leave_message)).setText(comment);
            box.findViewById(R.id.tv_send).performClick();
            ApiAnswers.waitFor(() -> !player.commentBoxDialog.isAdded());
            assertEquals(comment, videos.comments.get(videos.comments.size() - 1).comments);
            Thread.sleep(500); // the button takes one tap in 500 ms
            box = openCommentBox(player, shown);
        }
        // The page's comment counter is the text of tv_comment_list, expected to read 2 after both
        // sends.
        ApiAnswers.waitFor(() -> "2".equals(text(shown, R.id.tv_comment_list)));
        assertEquals("2", text(shown, R.id.tv_comment_list));

        // Tapping the counter opens the comment list in the dialog held by loginGate; idling the
        // main looper lets that dialog be created before getDialog is read.
        shown.getView().findViewById(R.id.tv_comment_list).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = player.loginGate.getDialog().findViewById(R.id.list);
        ApiAnswers.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Rows run newest first, so row 0 holds the second comment and row 1 the first. Both are
        // the viewer's, so the avatar in row 1 opens the viewer's own profile.
        assertEquals("再来一个", ((TextView) Ui.row(list, 0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("小明", ((TextView) Ui.row(list, 1).findViewById(R.id.tv_name)).getText().toString());
        Ui.row(list, 1).findViewById(R.id.iv_user_avatar).performClick();
        assertEquals(me.id, Backend.next(player, VipInformationActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void theUploaderCanBeFollowedAndVisitedTheVideoSharedAndMyHomepageOpened() throws InterruptedException {
        // The viewer follows red but not blue, so the follow button shows on blue's page and is
        // gone on red's.
        store.following(me.id).add(red.id);
        VideoScrollActivity player = VideoScreens.openFromBanner(me.phone, 2, 0);
        VideoDetailFragment shown = shown(player, "@小蓝");
        View follow = shown.getView().findViewById(R.id.tv_attention);
        assertEquals(View.VISIBLE, follow.getVisibility());
        follow.performClick(); // userFans/insertOrUpdate is the home area's route
        assertNotEquals(View.VISIBLE, follow.getVisibility());

        // Sharing shows a popup that carries the video's title and its URL.
        shown.getView().findViewById(R.id.tv_share).performClick();
        assertTrue(player.sharePopWindow.isShowing());
        assertEquals("蓝的歌", player.sharePopWindow.share_text);
        assertEquals(VideoScreens.url(), player.sharePopWindow.share_url);
        player.sharePopWindow.dismiss();

        // The uploader's avatar opens her profile, passing her user id as the "id" extra.
        shown.getView().findViewById(R.id.iv_user_avatar).performClick();
        VipInformationActivity profile = Backend.next(player, VipInformationActivity.class);
        assertEquals(song.userId, profile.getIntent().getStringExtra("id"));

        player.viewPager.setCurrentItem(1);
        VideoDetailFragment next = shown(player, "@小红");
        assertEquals(View.GONE, next.getView().findViewById(R.id.tv_attention).getVisibility());
        // On red's page, imageHead opens the viewer's own homepage with the viewer's id.
        next.getView().findViewById(R.id.imageHead).performClick();
        HomepageActivity mine = Backend.next(player, HomepageActivity.class);
        assertEquals(me.id, mine.getIntentId());
    }

    /**
     * Taps the page's comment prompt, then idles the main looper so the comment dialog exists.
     * Returns the dialog's root view, where callers find both the text box and the send button.
     */
    private static View openCommentBox(VideoScrollActivity player, VideoDetailFragment shown) {
        shown.getView().findViewById(R.id.tv_click_comment).performClick();
        ShadowLooper.idleMainLooper();
        return player.commentBoxDialog.getDialog().findViewById(R.id.et_leave_message).getRootView();
    }

    /** The page on screen once its details (the uploader's nickname) have come. */
    private static VideoDetailFragment shown(VideoScrollActivity player, String nick) throws InterruptedException {
        // Polls until a page is current and its name field shows nick, so a page whose details
        // have not come yet is not returned; nick includes the leading @.
        ApiAnswers.waitFor(() -> player.getCurrentFragment() != null && nick.equals(text(player.getCurrentFragment(), R.id.tvName)));
        assertEquals(nick, text(player.getCurrentFragment(), R.id.tvName));
        return player.getCurrentFragment();
    }

    /**
     * Reads the text of a view in the fragment; the view must be a TextView and the fragment must
     * already have its view.
     */
    private static String text(VideoDetailFragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }
}
