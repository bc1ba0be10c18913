/*
 * Checks the post detail screen against a local backend. Setup makes three users; the test
 * publishes two posts by two of them, with two comments on the first, then logs in as the third
 * and opens the show feed. The detail opened from a feed row must show the post's text and both
 * comments. A like tap must reach the store and the count, and the top-bar action must start the
 * report screen with the post id and a type. Opening a post already removed from the store must
 * toast that it is deleted.
 */
package com.elsavel.dorviren.ui.show.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.user.activity.ReportFeedbackActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.refreshlist.SquareFragmentTest;

import xboot.Posts;
import xboot.Store;
import xboot.User;

/** A post's detail, opened from its row in the 广场 feed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ShowShowDetailsActivityTest {

    /** Later tests meet no backend of this one, and the feed's screens left alive must not act on their events. */
    @After
    public void stop() {
        Backend.stop();
    }
    /**
     * Post helper over the store, kept so the test can publish, comment and remove posts around
     * the UI.
     */
    private Posts posts;
    private User me;
    private User her;
    private User him;

    @Before
    public void server() throws Exception {
        Store store = Backend.start();
        posts = Posts.of(store);
        me = Backend.user(store, "13800000001", "小张", "男");
        her = Backend.user(store, "13800000002", "小红", "女");
        him = Backend.user(store, "13800000003", "小李", "男");
    }

    @Test
    public void theDetailShowsThePostWithItsCommentsTakesALikeAndLeadsToTheReportScreen() throws Exception {
        Posts.Post post = posts.publish(her, "周末去爬山", Collections.emptyList());
        posts.comment(him, post, "带上我", null);
        posts.comment(her, post, "好呀", null);
        // Published after the first post, so the feed lists it at row 0 and the first post at row
        // 1; that is why the detail opens from row 1 and the removal later targets row 0.
        Posts.Post gone = posts.publish(him, "今天加班", Collections.emptyList());
        MainActivity main = Backend.login(me.phone);
        main.findViewById(R.id.tab_show).performClick();
        // rows(main, "1") lists the show feed's post rows; a size of two means both posts have
        // loaded.
        ApiAnswers.waitFor(() -> SquareFragmentTest.rows(main, "1").size() == 2);

        SquareFragmentTest.rows(main, "1").get(1).performClick();
        ShowShowDetailsActivity detail = Backend.next(main, ShowShowDetailsActivity.class);
        RecyclerView list = detail.findViewById(R.id.list);
        // The detail list holds one child, the post itself, with its comments in a nested list.
        ApiAnswers.waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("周末去爬山", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(2, ((RecyclerView) row.findViewById(R.id.rv_comments)).getChildCount());

        row.findViewById(R.id.tv_like).performClick();
        // Waits on both the store and the screen, since the like can be saved before the shown
        // count updates.
        ApiAnswers.waitFor(() -> post.likes.contains(me.id)
                && "1".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_like)).getText().toString()));
        assertEquals(Collections.singletonList(me.id), post.likes);
        assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.tv_like)).getText().toString());

        TextView report = detail.findViewById(R.id.topbar_right_text);
        assertTrue(report.isShown());
        report.performClick();
        Intent reporting = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReportFeedbackActivity.class.getName(), reporting.getComponent().getClassName());
        assertEquals(post.id, reporting.getStringExtra("id"));
        // The report screen receives the post id and type "2" as extras from this screen.
        assertEquals("2", reporting.getStringExtra("type"));

        // Removed from the store only; the feed still shows its row, so tapping it opens a detail
        // whose load finds no post.
        posts.posts.remove(gone);
        SquareFragmentTest.rows(main, "1").get(0).performClick();
        Backend.next(main, ShowShowDetailsActivity.class);
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("该晒晒已删除"));
        assertTrue(ShadowToast.showedToast("该晒晒已删除"));
    }
}
