/*
 * Tests a user's video homepage, reached in two ways. One is from her video in the player, via her
 * profile. The other is straight from the player on my own videos, where the owner can delete and
 * upload. Setup starts the backend with three users, and each test adds its own videos, likes,
 * favourites, comments and follows before opening a player from the banner. Helpers find a tab's
 * title view by its position in the tab strip and a tab's fragment by its type string, and that
 * fragment's RecyclerView holds the video rows. After each test every video screen is closed.
 */
package com.elsavel.dorviren.ui.home.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.home.GardaZoFragment;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Ui;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.ui.user.activity.UploadVideoActivity;
import com.elsavel.video.videolike.VideoScreens;
import com.elsavel.video.videolike.VideoScrollActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import xboot.Store;
import xboot.User;
import xboot.Videos;

/** A user's video homepage: profile, follows, counts, the four tabs of videos, and the owner's deleting and upload offer. */
@RunWith(RobolectricTestRunner.class)
public class HomepageActivityTest {
    @After
    public void closeTheScreens() throws ReflectiveOperationException {
        // Closing the video screens after each test keeps one test's player from running into the
        // next.
        VideoScreens.closeAll();
    }

    /**
     * Reset before every test; the three users all live in the one store.
     */
    private Store store;
    private User me;
    private User red;
    private User blue;

    @Before
    public void usersAndTheirVideos() throws Exception {
        store = Backend.start();
        me = Backend.user(store, "13800000001", "小明", "男");
        red = Backend.user(store, "13800000002", "小红", "女");
        blue = Backend.user(store, "13800000003", "小蓝", "女");
    }

    @Test
    public void herHomepageShowsHerProfileFollowsCountsAndTabsAndOneOfHerWorksOpensThePlayer() throws InterruptedException {
        Videos videos = Videos.of(store);
        Videos.Video blueSong = VideoScreens.passed(store, blue, "蓝的歌");
        Videos.Video blueDance = VideoScreens.passed(store, blue, "蓝的舞蹈");
        Videos.Video redOld = VideoScreens.passed(store, red, "红的旧舞");
        videos.add(red, "红的新作", VideoScreens.FILE, VideoScreens.FILE); // waits for review: only she sees it
        // Four videos pass review and one of red's waits. Her works tab counting two shows that
        // the waiting one is hidden from me.
        Videos.Video redNew = VideoScreens.passed(store, red, "红的舞蹈");
        // Each mark pairs red with a video. Two likes of blue's videos and two favourites, one of
        // red's own and one of blue's, give the 点赞（2） and 收藏（2） titles.
        videos.likes.add(new Videos.Mark(red.id, blueSong.id));
        videos.likes.add(new Videos.Mark(red.id, blueDance.id));
        videos.favourites.add(new Videos.Mark(red.id, redOld.id));
        videos.favourites.add(new Videos.Mark(red.id, blueSong.id));
        // blueDance is listed twice, so red leaves three comments on two videos; the 评论（2） title
        // and two rows show each video once.
        for (Videos.Video video : new Videos.Video[]{redNew, blueDance, blueDance}) {
            Videos.Comment comment = new Videos.Comment();
            comment.shortVideoId = video.id;
            comment.userId = red.id;
            comment.comments = "好看";
            videos.comments.add(comment);
        }
        // Red gets two followers (me and blue) and follows one user (blue), who follows her back,
        // hence the expected "2 1 1".
        store.following(me.id).add(red.id);
        store.following(blue.id).add(red.id);
        store.following(red.id).add(blue.id);

        VideoScrollActivity player = VideoScreens.openFromBanner(me.phone, 4, 0);
        // Checking the shown name makes sure the avatar tapped next is 小红's.
        ApiAnswers.waitFor(() -> player.getCurrentFragment() != null
                && "@小红".equals(((TextView) player.getCurrentFragment().getView().findViewById(R.id.tvName)).getText().toString()));
        player.getCurrentFragment().getView().findViewById(R.id.iv_user_avatar).performClick();
        VipInformationActivity profile = Backend.next(player, VipInformationActivity.class);
        profile.findViewById(R.id.layout6).performClick();
        HomepageActivity homepage = Backend.next(profile, HomepageActivity.class);

        ApiAnswers.waitFor(() -> "小红".equals(text(homepage, R.id.tv_nickname)) && "作品（2）".equals(tab(homepage, 0).getText().toString())
                && text(homepage, R.id.followMe).length() > 0); // three answers, each in its own time
        assertEquals("ID:" + red.searchId, text(homepage, R.id.tv_user_id));
        assertEquals("2 1 1", text(homepage, R.id.followMe) + " " + text(homepage, R.id.attention) + " " + text(homepage, R.id.mutualConcern));
        assertEquals("作品（2） 点赞（2） 评论（2） 收藏（2）", tab(homepage, 0).getText() + " " + tab(homepage, 1).getText() + " "
                + tab(homepage, 2).getText() + " " + tab(homepage, 3).getText());
        // The add button is hidden because the page is not mine.
        assertEquals(View.GONE, homepage.findViewById(R.id.imageAdd).getVisibility());
        // The two expected titles for each tab, in display order, indexed by tab position. The
        // loop also uses the position as the fragment's type string.
        String[][] tabs = {{"红的舞蹈", "红的旧舞"}, {"蓝的舞蹈", "蓝的歌"}, {"蓝的舞蹈", "红的舞蹈"}, {"蓝的歌", "红的旧舞"}};
        for (int i = 0; i < 4; i++) {
            tab(homepage, i).performClick();
            // Idling the main looper lets the tab switch attach its fragment before list()
            // searches for it by type.
            ShadowLooper.idleMainLooper();
            RecyclerView list = list(homepage, String.valueOf(i));
            ApiAnswers.waitFor(() -> list.getAdapter().getItemCount() == 2);
            assertEquals(tabs[i][0], title(list, 0));
            assertEquals(tabs[i][1], title(list, 1));
        }

        // Back on the works tab, row 1 is 红的旧舞. The player opened from it carries both of her
        // works and starts at the tapped one.
        tab(homepage, 0).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView works = list(homepage, "0");
        ApiAnswers.waitFor(() -> works.getAdapter().getItemCount() == 2);
        Ui.row(works, 1).findViewById(R.id.img_photo).performClick();
        VideoScrollActivity herWorks = Backend.next(homepage, VideoScrollActivity.class);
        assertEquals(2, herWorks.getVideoList().size());
        assertEquals("红的旧舞", herWorks.getCurrentVideo().getTitle());
    }

    @Test
    public void onMyHomepageMyWorksShowTheirReviewOneIsDeletedAndThePlusOffersAnUploadOfMyLevelsSeconds() throws InterruptedException {
        // Level "4" as a VIP is what the upload dialog and the "60" extra at the end of the test
        // are expected to reflect.
        me.isVip = "Y";
        me.vipLevel = "4";
        VideoScreens.passed(store, red, "红的舞蹈");
        // My unreviewed video and a passed one both show on my own page, each with its review
        // status.
        Videos.of(store).add(me, "我的新作", VideoScreens.FILE, VideoScreens.FILE);
        VideoScreens.passed(store, me, "我的旧作");

        VideoScrollActivity player = VideoScreens.openFromBanner(me.phone, 2, 0);
        ApiAnswers.waitFor(() -> player.getCurrentFragment() != null);
        // imageHead on my own video opens my homepage directly, with no profile screen in between.
        player.getCurrentFragment().getView().findViewById(R.id.imageHead).performClick();
        HomepageActivity homepage = Backend.next(player, HomepageActivity.class);
        RecyclerView works = list(homepage, "0");
        ApiAnswers.waitFor(() -> works.getAdapter().getItemCount() == 2);
        // Row 0 is the passed video and row 1 is the one still under review, which is the row
        // deleted below.
        assertEquals("我的旧作", title(works, 0));
        assertEquals("通过", ((TextView) Ui.row(works, 0).findViewById(R.id.tvReviewStatus)).getText().toString());
        assertEquals("审核中", ((TextView) Ui.row(works, 1).findViewById(R.id.tvReviewStatus)).getText().toString());
        Ui.row(works, 1).findViewById(R.id.image).performClick();
        // The confirm dialog is held by the works fragment, so the test reaches it there and uses
        // its root view to find the buttons.
        View confirm = tab(homepage, "0").getDialog().findViewById(R.id.tv_dialog_message).getRootView();
        assertEquals("是否删除这条视频?", ((TextView) confirm.findViewById(R.id.tv_dialog_message)).getText().toString());
        // After rl_note is tapped, the list drops to one row while the store keeps two videos:
        // red's and my passed one.
        confirm.findViewById(R.id.rl_note).performClick();
        ApiAnswers.waitFor(() -> works.getAdapter().getItemCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, Videos.of(store).videos.size());

        // The plus opens a popup whose upload entry raises a dialog naming my seconds. Confirming
        // it passes "60" as the SECOND extra.
        homepage.findViewById(R.id.imageAdd).performClick();
        homepage.getPopupWindow().findViewById(R.id.uploadVideo).performClick();
        ApiAnswers.waitFor(() -> homepage.getDialog().isShowing());
        View dialog = homepage.getDialog().findViewById(R.id.tv_content).getRootView();
        assertEquals("您当前为金钻vip可上传60秒视频", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.bt_confirm).performClick();
        UploadVideoActivity upload = Backend.next(homepage, UploadVideoActivity.class);
        assertEquals("60", upload.getIntent().getStringExtra("SECOND"));
    }

    private static TextView tab(HomepageActivity homepage, int position) {
        // The tab layout's first child is the strip holding one view per tab, in position order.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) homepage.findViewById(R.id.tablayout)).getChildAt(0);
        return (TextView) tabs.getChildAt(position);
    }

    private static RecyclerView list(HomepageActivity homepage, String type) {
        return tab(homepage, type).getView().findViewById(R.id.list);
    }

    /**
     * Fragments are matched by their type string rather than by index in the manager's list. If
     * none matches, the test fails with the missing type.
     */
    private static GardaZoFragment tab(HomepageActivity homepage, String type) {
        for (Fragment fragment : homepage.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GardaZoFragment && type.equals(((GardaZoFragment) fragment).getType())) {
                return (GardaZoFragment) fragment;
            }
        }
        throw new AssertionError("no tab " + type);
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) Ui.row(list, position).findViewById(R.id.title)).getText().toString();
    }

    private static String text(HomepageActivity homepage, int id) {
        return ((TextView) homepage.findViewById(id)).getText().toString();
    }
}
