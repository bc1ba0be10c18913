/*
 * Drives the app from the show tab of the feed, through a poster's profile, to the screen that
 * lists only her posts, against a backend started for this test. It then taps a like and checks
 * both the stored post and the counter on screen. Three posts are published, two by her and one by
 * another user, between her two. A list of two therefore shows that his post is filtered out, and
 * the expected order puts her later post first.
 */
package com.elsavel.dorviren.ui.home.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.ui.MainActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.refreshlist.SquareFragmentTest;

import xboot.Posts;
import xboot.Store;
import xboot.User;

/** Someone's posts (TA的晒晒), from their profile, reached from their post in the feed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class HerShowShowActivityTest {

    /** Later tests meet no backend of this one, and the feed's screens left alive must not act on their events. */
    @After
    public void stop() {
        Backend.stop();
    }

    @Test
    public void herProfileListsOnlyHerPostsWhereALikeIsCounted() throws Exception {
        Store store = Backend.start();
        Posts posts = Posts.of(store);
        User me = Backend.user(store, "13800000001", "小张", "男");
        User her = Backend.user(store, "13800000002", "小红", "女");
        User him = Backend.user(store, "13800000003", "小李", "男");
        Posts.Post first = posts.publish(her, "周末去爬山", Collections.emptyList());
        posts.publish(him, "今天加班", Collections.emptyList());
        posts.publish(her, "晚饭吃火锅", Collections.emptyList());
        MainActivity main = Backend.login(me.phone);
        main.findViewById(R.id.tab_show).performClick();
        // Waiting for all three rows before tapping keeps the click from landing on a row that is
        // not yet laid out.
        ApiAnswers.waitFor(() -> SquareFragmentTest.rows(main, "1").size() == 3);

        // Row 0 is expected to be her last-published post, so its avatar opens her profile rather
        // than his.
        SquareFragmentTest.rows(main, "1").get(0).findViewById(R.id.iv_head).performClick();
        VipInformationActivity profile = Backend.next(main, VipInformationActivity.class);
        // The wait makes sure the profile has her user info before layout3 is tapped to open her
        // posts.
        ApiAnswers.waitFor(() -> profile.getUserInfo() != null);
        profile.findViewById(R.id.layout3).performClick();
        HerShowShowActivity screen = Backend.next(profile, HerShowShowActivity.class);
        RecyclerView list = screen.findViewById(R.id.list);
        // Two rows hold her two posts, newest first, with his post left out.
        ApiAnswers.waitFor(() -> list.getChildCount() == 2);
        assertEquals("晚饭吃火锅", text(list, 0, R.id.tv_content));
        assertEquals("周末去爬山", text(list, 1, R.id.tv_content));
        assertEquals("小红", text(list, 1, R.id.tv_nickname));

        list.getChildAt(1).findViewById(R.id.tv_like).performClick();
        // The store write and the on-screen counter are updated by separate steps, so the wait
        // needs both; waiting on one alone could let the assertions run early.
        ApiAnswers.waitFor(() -> first.likes.contains(me.id) && "1".equals(text(list, 1, R.id.tv_like)));
        assertEquals(Collections.singletonList(me.id), first.likes);
        assertEquals("1", text(list, 1, R.id.tv_like));
    }

    /**
     * Casts the found view to TextView, so it throws if the id names another kind of view or the
     * row is not laid out.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
