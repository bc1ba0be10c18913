/*
 * Checks the 我的消息 screen's head row for system messages. With two messages posted to the user, it
 * must show the later one's text and an unread count of 2. Tapping that row opens the system
 * message list, and the test waits there for both rows to load. Reopening 我的消息 from the same 我的
 * tab must then show the same latest text with the count hidden. The backend is started in the
 * test and stopped after it.
 */
package com.elsavel.dorviren.ui.user.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.Phone;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Taps;
import com.elsavel.dorviren.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xboot.Store;
import xboot.User;

/** 我的消息 (from the 我的 tab): the system messages head the list with the newest one and the unread count. */
@RunWith(RobolectricTestRunner.class)
public class MyMessageActivityTest {
    @After
    public void hangUp() throws ReflectiveOperationException {
        Backend.stop();
    }


    @Test
    public void theNewestSystemMessageAndTheUnreadCountHeadTheListUntilRead() throws Exception {
        Store store = Backend.start();
        User me = Backend.user(store, "13800000001", "小明", "男");
        // Posted in this order, so the second one, 添加店长, is the newest, and its text is the one
        // expected at the head.
        store.postMessage(me.id, "系统通知", "平台新功能上线");
        store.postMessage(me.id, "添加店长", "阳光店邀请您成为店长");
        MainActivity main = Backend.login(me.phone);
        View mine = Phone.mineTab(main);
        mine.findViewById(R.id.rlMyMessage).performClick();
        MyMessageActivity screen = Backend.next(main, MyMessageActivity.class);
        // The content view may not exist until the answer arrives, so it is checked for null
        // before its text is read.
        ApiAnswers.waitFor(() -> screen.findViewById(R.id.content) != null
                && "阳光店邀请您成为店长".equals(((TextView) screen.findViewById(R.id.content)).getText().toString()));

        assertEquals("阳光店邀请您成为店长", ((TextView) screen.findViewById(R.id.content)).getText().toString());
        assertEquals("2", ((TextView) screen.findViewById(R.id.message_num)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.message_num).getVisibility());

        // The row is found by its visible text inside the list.
        Taps.tap(screen.findViewById(R.id.list), "阳光店邀请您成为店长");
        SystemInformationActivity messages = Backend.next(screen, SystemInformationActivity.class);
        RecyclerView read = messages.findViewById(R.id.list);
        // Both rows must load before going back, since reopening 我的消息 is expected to find them
        // read.
        ApiAnswers.waitFor(() -> read.getChildCount() == 2);
        Thread.sleep(510); // the entry takes one tap per 500 ms
        // The main activity and its 我的 tab are still alive underneath, so the same view is tapped
        // a second time.
        mine.findViewById(R.id.rlMyMessage).performClick();
        MyMessageActivity again = Backend.next(main, MyMessageActivity.class);
        ApiAnswers.waitFor(() -> again.findViewById(R.id.content) != null
                && "阳光店邀请您成为店长".equals(((TextView) again.findViewById(R.id.content)).getText().toString()));
        assertEquals("read messages leave no count", View.GONE, again.findViewById(R.id.message_num).getVisibility());
    }
}
