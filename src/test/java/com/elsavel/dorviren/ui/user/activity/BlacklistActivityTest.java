/*
 * Checks the blacklist screen. Two users are put into the logged-in user's blocked set in the
 * store, and the test opens the screen from the mine tab and reads the names. It then taps remove
 * on the top row and checks the list, the toast and the store's blocked set.
 */
package com.elsavel.dorviren.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Ui;
import com.elsavel.dorviren.ui.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import xboot.Store;
import xboot.User;

/** 黑名单 from the 我的 tab: the users I blocked, newest first; 移除 takes one off. */
@RunWith(RobolectricTestRunner.class)
public class BlacklistActivityTest {
    private Store store;

    @Before
    public void server() throws Exception {
        store = Backend.start();
    }

    /**
     * Collects the name text at each adapter position in order; the waits call it repeatedly while
     * the list fills, and the asserts call it again.
     */
    private static List<String> rows(RecyclerView list) {
        Ui.names(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.name)).getText().toString());
        }
        return names;
    }

    @After
    public void stopTheServer() {
        Backend.stop();
    }

    @Test
    public void removingOneLeavesTheOther() throws InterruptedException {
        User me = Backend.user(store, "13800000001", "小张", "男");
        User fang = Backend.user(store, "13800000002", "小芳", "女");
        User li = Backend.user(store, "13800000003", "小丽", "女");
        // Blocked in this order, second user then third, yet the list must show the third first,
        // which is the newest-first order.
        store.blocked(me.id).add(fang.id);
        store.blocked(me.id).add(li.id);
        MainActivity main = Ui.login(me.phone);
        main.findViewById(R.id.tab_mine).performClick();
        // The mine tab's entry may not exist right after the tab tap, so the test waits for it
        // before tapping.
        Ui.waitFor(() -> main.findViewById(R.id.blacklist_layout) != null);
        Ui.tap(main.findViewById(R.id.blacklist_layout));
        BlacklistActivity blacklist = Backend.next(main, BlacklistActivity.class);
        RecyclerView list = blacklist.findViewById(R.id.list);
        Ui.waitFor(() -> rows(list).size() == 2);
        assertEquals(Arrays.asList("小丽", "小芳"), rows(list));

        // Position 0 is the later-blocked user; removing it must leave the earlier one.
        View remove = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.remove);
        remove.performClick();
        Ui.waitFor(() -> rows(list).size() == 1);
        assertEquals(Collections.singletonList("小芳"), rows(list));
        assertTrue(ShadowToast.showedToast("移除成功"));
        // Only the other id must remain in the store, proving the removal reached the backend and
        // not just the list.
        assertEquals(Collections.singleton(fang.id), store.blocked(me.id));
    }
}
