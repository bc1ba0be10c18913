/*
 * Checks the 系统消息 screen: messages are seeded in the store for me and for another user, then
 * listed after login. Only my three appear, in reverse order of posting, and each kind of row
 * leads somewhere different. The 添加店长 row opens ApproveInfoActivity, and the follow notice opens
 * the follower's profile only through a link in its text. The plain notice opens its HTML body in
 * WebViewActivity.
 */
package com.elsavel.dorviren.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.Phone;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.WebViewActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.ApproveInfoActivity;
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xboot.Mine;
import xboot.Store;
import xboot.User;

/** 系统消息 (from the 我的 tab): my messages, newest first; a row opens what it is about. */
@RunWith(RobolectricTestRunner.class)
public class SystemInformationActivityTest {
    @After
    public void hangUp() throws ReflectiveOperationException {
        Backend.stop();
    }


    @Test
    public void myMessagesAreListedAndOpenWhatTheyAreAbout() throws Exception {
        Store store = Backend.start();
        User me = Backend.user(store, "13800000001", "小明", "男");
        User red = Backend.user(store, "13800000002", "小红", "女");
        // Setting mainBody gives the system notice the HTML page that its row opens.
        store.postMessage(me.id, "系统通知", "平台新功能上线").mainBody = "<p>新功能介绍</p>";
        // Ties the follow notice to 小红 through her id and nickname, which the clickable text uses.
        Mine.Message followed = store.postMessage(me.id, "关注提醒", "小红关注了你");
        followed.beUserId = red.id;
        followed.beUserNickName = red.nickName;
        // Posted last, so it is listed first.
        store.postMessage(me.id, "添加店长", "阳光店邀请您成为店长");
        // Addressed to 小红, so it must not appear in my list of three.
        store.postMessage(red.id, "系统通知", "只发给小红");
        MainActivity main = Backend.login(me.phone);
        View mine = Phone.mineTab(main);
        mine.findViewById(R.id.rlSystemInformation).performClick();
        SystemInformationActivity screen = Backend.next(main, SystemInformationActivity.class);
        RecyclerView list = screen.findViewById(R.id.list);
        // Waits for exactly three rows, the messages addressed to me.
        ApiAnswers.waitFor(() -> list.getChildCount() == 3);

        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString());
        // Newest first: the reverse of the order in which the three were posted.
        assertEquals(List.of("添加店长", "关注提醒", "系统通知"), titles);

        list.getChildAt(0).performClick();
        Intent approve = shadowOf(screen).getNextStartedActivity();
        assertEquals(ApproveInfoActivity.class.getName(), approve.getComponent().getClassName());
        // The type is passed as the string "1", not as a number.
        assertEquals("1", approve.getStringExtra("type"));

        list.getChildAt(1).performClick();
        // The row itself has no target; only the span inside its text has one.
        assertNull("a message without a page opens nothing", shadowOf(screen).getNextStartedActivity());
        Spanned content = (Spanned) ((TextView) list.getChildAt(1).findViewById(R.id.tv_content)).getText();
        // Calls the first ClickableSpan's onClick with the row, since a click on the row does not
        // reach the span.
        content.getSpans(0, content.length(), ClickableSpan.class)[0].onClick(list.getChildAt(1));
        Intent profile = shadowOf(screen).getNextStartedActivity();
        assertEquals(VipInformationActivity.class.getName(), profile.getComponent().getClassName());
        // The profile receives red's id as the "id" extra.
        assertEquals(red.id, profile.getStringExtra("id"));

        list.getChildAt(2).performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The page carries the HTML body inside a larger string, so only containment is checked.
        assertTrue(page.getStringExtra("web_view_html_str").contains("<p>新功能介绍</p>"));
    }
}
