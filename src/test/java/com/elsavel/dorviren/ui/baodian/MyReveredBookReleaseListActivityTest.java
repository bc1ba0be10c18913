/*
 * Checks the 我的文章 screen against a seeded article store. The test publishes two articles and two
 * drafts for me and one article for her, then opens the screen through the zone tab. It checks the
 * counters, tab titles and both tab lists, then deletes one article. The writing tests reuse open
 * and list, and open turns off the pull-down headers' closing animation. The h2000dp height gives
 * the lists room to lay out every row, since RecyclerView.getChildCount counts only laid-out rows.
 */
package com.elsavel.dorviren.ui.baodian;

import static app.gardazo.GardaZoFragmentTest.waitForDialog;
import static app.gardazo.GardaZoFragmentTest.zone;
import static app.gardazo.GardaZoFragmentTest.zoneTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.zone.activity.GardaZoActivity;
import com.elsavel.dorviren.widget.TopBar;
import com.google.android.material.tabs.TabLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import xboot.Articles;
import xboot.Store;
import xboot.User;

/** 我的文章: the counts, the published articles and the drafts the server keeps for me, and deleting one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MyReveredBookReleaseListActivityTest {

    @After
    public void stopTheServer() {
        Backend.stop();
    }

    @Test
    public void myArticlesAndDraftsAreCountedAndListedAndOneIsDeleted() throws Exception {
        Store store = Backend.start();
        Articles articles = store.area(Articles.class);
        User me = Backend.user(store, "13800000197", "小明", "男");
        User her = Backend.user(store, "13800000198", "小红", "女");
        Articles.Article first = articles.publish(me, "牵手榜", "初遇", "<p>在图书馆</p>", 0);
        articles.publish(me, "两性健康", "体检", "<p>一起去</p>", 10);
        // Setting flag 1 turns these two into drafts: the 草稿箱 tab counts exactly them, and the
        // first counter shows 2, not 4.
        articles.publish(me, "情感论坛", "草稿一", "<p>待写</p>", 0).flag = 1;
        articles.publish(me, "情感论坛", "草稿二", "<p>待写</p>", 0).flag = 1;
        // Hers must appear in none of my counts or lists.
        articles.publish(her, "牵手榜", "她的文章", "<p>不是我的</p>", 0);
        articles.comment(first, her, "真好");

        MyReveredBookReleaseListActivity mine = open(me);
        TextView published = mine.findViewById(R.id.tv_11);
        // The counts arrive with the server's answer, so the wait is on the published count
        // turning 2.
        ApiAnswers.waitFor(() -> "2".equals(published.getText().toString()));
        assertEquals("2", published.getText().toString());
        assertEquals("1", ((TextView) mine.findViewById(R.id.tv_44)).getText().toString());
        TabLayout tabs = mine.findViewById(R.id.tabs);
        assertEquals("历史文章(2)", tabs.getTabAt(0).getText().toString());
        assertEquals("草稿箱(2)", tabs.getTabAt(1).getText().toString());
        RecyclerView history = list(mine, 0);
        RecyclerView drafts = list(mine, 1);
        ApiAnswers.waitFor(() -> history.getChildCount() == 2 && drafts.getChildCount() == 2);
        // Newest first: the later-published article and draft sit on top in each list.
        assertEquals("体检", title(history, 0));
        assertEquals("初遇", title(history, 1));
        assertEquals("草稿二", title(drafts, 0));
        assertEquals("草稿一", title(drafts, 1));

        // In a history row the tv_price view starts deleting; a confirmation dialog must be
        // accepted before the server removes it.
        history.getChildAt(1).findViewById(R.id.tv_price).performClick();
        waitForDialog(R.id.tv_content, "是否删除这篇文章?").findViewById(R.id.tv_sure).performClick();
        ApiAnswers.waitFor(() -> history.getChildCount() == 1);
        assertEquals("体检", title(history, 0));
        assertFalse(articles.articles.containsKey(first.id));
        // Deleting a published article leaves the drafts list untouched.
        assertEquals(2, drafts.getChildCount());
    }

    /** 专区 → 恋爱宝典 → 我的文章. */
    static MyReveredBookReleaseListActivity open(User me) throws InterruptedException {
        MainActivity main = zoneTab(me.phone);
        zone(main).findViewById(R.id.love_book_layout).performClick();
        GardaZoActivity book = Backend.next(main, GardaZoActivity.class);
        TextView entry = ((TopBar) book.findViewById(R.id.topbar)).getTopBarRightTitle();
        assertEquals("我的文章", entry.getText().toString());
        entry.performClick();
        MyReveredBookReleaseListActivity mine = Backend.next(book, MyReveredBookReleaseListActivity.class);
        // Lets the tab fragments create their views before their headers are looked up below.
        ShadowLooper.idleMainLooper();
        // Robolectric's clock stands still while the looper runs, so a pull-down header that animates by re-posting
        // itself would never end: the tabs' headers close at once here.
        for (Fragment tab : mine.tabFragments) {
            PtrFrameLayout header = tab.getView().findViewById(R.id.refresh_layout);
            header.setDurationToClose(0);
            header.setDurationToCloseHeader(0);
        }
        return mine;
    }

    /**
     * Tab 0 is the history list and tab 1 the drafts, matching the tab titles checked above.
     */
    static RecyclerView list(MyReveredBookReleaseListActivity mine, int tab) {
        return mine.tabFragments.get(tab).getView().findViewById(R.id.list);
    }

    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.book_title)).getText().toString();
    }
}
