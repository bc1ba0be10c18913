/*
 * Checks the 我的关注 list. Three other users are seeded and the logged-in user follows two of them,
 * so exactly those two names must appear, the later follow first. Tapping 小芳's row must start the
 * P2P chat screen with her IM account in the "account" extra. A store is started before each test,
 * and VideoScreens.closeAll closes the screens after it.
 */
package com.elsavel.dorviren.ui.user.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Ui;
import com.elsavel.video.videolike.VideoScreens;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.message.uikit.MyP2PMessageActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.chat.recent.MessageHomeFragmentTest;
import xboot.Store;
import xboot.User;

/** 我的关注 from the 我的 tab: the users I follow, newest first, each row opening our chat. */
@RunWith(RobolectricTestRunner.class)
public class MyAttentionActivityTest {
    private Store store;

    @Before
    public void server() throws Exception {
        store = Backend.start();
    }

    @After
    public void closeTheScreens() throws ReflectiveOperationException {
        VideoScreens.closeAll();
    }

    @Test
    public void theUsersIFollowAreListedAndARowOpensOurChat() throws InterruptedException {
        User me = Backend.user(store, "13800000001", "小张", "男");
        User fang = Backend.user(store, "13800000002", "小芳", "女");
        // 小美 is created but never followed, so a list showing her would not have the two expected
        // rows.
        Backend.user(store, "13800000003", "小美", "女");
        User li = Backend.user(store, "13800000004", "小丽", "女");
        // The follows are written straight into the store with fang before li, which is why the
        // expected order below puts 小丽 first.
        store.following(me.id).addAll(Arrays.asList(fang.id, li.id));
        MainActivity main = Ui.login(me.phone);
        main.findViewById(R.id.tab_mine).performClick();
        // The 我的 tab's views appear only after the tab switch, so the test waits for the entry to
        // exist before tapping it.
        Ui.waitFor(() -> main.findViewById(R.id.my_attention_layout) != null);
        Ui.tap(main.findViewById(R.id.my_attention_layout));
        MyAttentionActivity follows = Backend.next(main, MyAttentionActivity.class);
        RecyclerView list = follows.findViewById(R.id.list);
        // Waits for the count first so that the order check does not read a half-filled list.
        Ui.waitFor(() -> MessageHomeFragmentTest.column(list, R.id.name).size() == 2);
        assertEquals(Arrays.asList("小丽", "小芳"), MessageHomeFragmentTest.column(list, R.id.name));

        Ui.tap(MessageHomeFragmentTest.row(list, "小芳"));
        // The chat is matched by IM account, not by user id.
        assertEquals(fang.imAccid, Ui.started(follows, MyP2PMessageActivity.class).getStringExtra("account"));
    }
}
