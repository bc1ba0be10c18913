/*
 * Seeds three passed videos by 小红, two of them with 舞蹈 in the title, and reaches the search screen
 * from the player's top-right icon. An empty search shows a toast. Searching for 舞蹈 lists the two
 * matches newest first, and tapping one opens a player that holds only the results, positioned on
 * the tapped video.
 */
package com.elsavel.video.videolike;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Ui;
import com.elsavel.dorviren.data.ApiAnswers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import xboot.Store;
import xboot.User;

/** Searching the videos by a word in their titles, from the player's search icon. */
@RunWith(RobolectricTestRunner.class)
public class SearchVideoListActivityTest {
    @After
    public void closeTheScreens() throws ReflectiveOperationException {
        // Closes the screens the test left open so their fragments leave the event bus and the
        // backend is stopped for later tests.
        VideoScreens.closeAll();
    }


    @Test
    public void theVideosWhoseTitleHasTheWordAreListedNewestFirstAndOneOpensThePlayerAmongThem() throws Exception {
        Store store = Backend.start();
        User me = Backend.user(store, "13800000001", "小明", "男");
        User red = Backend.user(store, "13800000002", "小红", "女");
        VideoScreens.passed(store, red, "红的舞蹈");
        VideoScreens.passed(store, red, "一首歌");
        // Added last, so it is the newest and comes first in the results.
        VideoScreens.passed(store, red, "蓝的舞蹈");
        // The banner must list all three videos before the first one is tapped.
        VideoScrollActivity player = VideoScreens.openFromBanner(me.phone, 3, 0);

        player.findViewById(R.id.topbar_right_img).performClick();
        SearchVideoListActivity search = Backend.next(player, SearchVideoListActivity.class);
        Ui.calm(search);
        search.findViewById(R.id.tvSearchVideo).performClick();
        // Searching with an empty field shows 输入关键字 and runs no search.
        assertEquals("输入关键字", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.editSearchVideo)).setText("舞蹈");
        search.findViewById(R.id.tvSearchVideo).performClick();
        RecyclerView list = search.findViewById(R.id.list);
        // Results arrive from the server asynchronously, so the list is checked only after it
        // holds both matches.
        ApiAnswers.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("蓝的舞蹈", title(Ui.row(list, 0)));
        assertEquals("红的舞蹈", title(Ui.row(list, 1)));
        assertEquals("小红", ((TextView) Ui.row(list, 1).findViewById(R.id.videoNickName)).getText().toString());

        Ui.row(list, 1).performClick();
        VideoScrollActivity results = Backend.next(search, VideoScrollActivity.class);
        // The player receives only the two search results, not the three videos.
        assertEquals(2, results.getVideoList().size());
        // Waits until the current page has been built and shows the tapped video's title, not the
        // first result's.
        ApiAnswers.waitFor(() -> results.getCurrentFragment() != null && "红的舞蹈".equals(
                ((TextView) results.getCurrentFragment().getView().findViewById(R.id.tv_title)).getText().toString()));
        assertEquals("红的舞蹈", results.getCurrentVideo().getTitle());
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.videoTitle)).getText().toString();
    }
}
