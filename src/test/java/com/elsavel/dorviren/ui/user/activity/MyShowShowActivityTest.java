/*
 * Checks the user's own posts screen. Of three seeded posts, only the two by the logged-in user
 * are listed, newest first. Deleting the top post asks for confirmation. Cancelling leaves all
 * three posts in the store, while confirming removes exactly that post, shows a success toast and
 * leaves the older post as the only row. The h1000dp qualifier gives a tall screen so that both
 * rows are laid out as children, which getChildAt needs.
 */
package com.elsavel.dorviren.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import xboot.Posts;
import xboot.Store;
import xboot.User;

/** My posts (我的晒晒), from the 我的 tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MyShowShowActivityTest {

    /** Later tests meet no backend of this one, and the feed's screens left alive must not act on their events. */
    @After
    public void stop() {
        Backend.stop();
    }

    @Test
    public void myPostsAreListedAndOneIsDeletedOnlyOnceConfirmed() throws Exception {
        Store store = Backend.start();
        Posts posts = Posts.of(store);
        User me = Backend.user(store, "13800000001", "小张", "男");
        User her = Backend.user(store, "13800000002", "小红", "女");
        // Her post falls between mine, so a list that showed every post would not have the two
        // rows waited for below.
        posts.publish(me, "第一条", Collections.emptyList());
        posts.publish(her, "周末去爬山", Collections.emptyList());
        Posts.Post second = posts.publish(me, "第二条", Collections.emptyList());
        MainActivity main = Backend.login(me.phone);
        main.findViewById(R.id.tab_mine).performClick();
        ApiAnswers.waitFor(() -> main.findViewById(R.id.my_show_show_layout) != null);
        main.findViewById(R.id.my_show_show_layout).performClick();
        MyShowShowActivity screen = Backend.next(main, MyShowShowActivity.class);
        RecyclerView list = screen.findViewById(R.id.list);
        ApiAnswers.waitFor(() -> list.getChildCount() == 2);
        assertEquals("第二条", text(list, 0, R.id.tv_content));
        assertEquals("第一条", text(list, 1, R.id.tv_content));

        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog's text shows before either button is tapped.
        assertEquals("确定删除这条晒晒吗？", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        confirm.findViewById(R.id.bt_close).performClick();
        // Three counts her post as well, so cancelling removed nothing.
        assertEquals(3, posts.posts.size());

        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        // The list shrinking to one row marks the server's delete as finished.
        ApiAnswers.waitFor(() -> list.getChildCount() == 1);
        assertTrue(ShadowToast.showedToast("删除成功"));
        assertEquals(2, posts.posts.size());
        // The object that publish returned is the one gone, not just any post.
        assertTrue(!posts.posts.contains(second));
        assertEquals("第一条", text(list, 0, R.id.tv_content));
    }

    /**
     * Reads by child index, so row means an on-screen position, which the tall screen keeps equal
     * to the adapter position for two rows.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
