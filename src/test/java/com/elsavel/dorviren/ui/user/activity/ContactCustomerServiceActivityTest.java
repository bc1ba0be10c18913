/*
 * Checks the customer-service screen opened from the home header against a local backend. In the
 * first test the user's city is set and the list must show two staff. For each, the test opens a
 * chat, checks that it hosts CustomerServiceFragment, sends a text and waits for it. The messages
 * tab must then list both chats with the most recent first, and tapping a row starts a chat with
 * that staff account. The second test leaves the city unset, sees three staff, and checks that
 * tapping send with an empty input adds no message.
 */
package com.elsavel.dorviren.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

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
import chat.CustomerServiceFragment;
import xboot.Store;
import xboot.User;

/** 联系客服 from the home tab: my city's customer-service staff, a chat with each, and my chats on the 消息 tab. */
@RunWith(RobolectricTestRunner.class)
public class ContactCustomerServiceActivityTest {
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
    public void myCitysStaffAreListedAndMyFirstMessageToEachStartsAChatListedOnTheMessagesTab() throws Exception {
        User me = Backend.user(store, "13800000001", "小张", "男");
        // With the city set the staff list holds two entries, against three in the test that
        // leaves the city unset.
        me.nowCity = "北京市";
        MainActivity main = Ui.login(me.phone);
        Ui.tap(Ui.homeHeader(main).findViewById(R.id.tvCustomerService));
        ContactCustomerServiceActivity service = Backend.next(main, ContactCustomerServiceActivity.class);
        RecyclerView staff = service.findViewById(R.id.list);
        Ui.waitFor(() -> MessageHomeFragmentTest.column(staff, R.id.name).size() == 2);
        assertEquals(Arrays.asList("客服小美", "客服小丽"), MessageHomeFragmentTest.column(staff, R.id.name));

        String[] texts = {"你好", "在吗"};
        // Each chat is started from the staff screen, so Backend.next is given service rather than
        // main.
        for (int row = 0; row < 2; row++) {
            Ui.tap(Ui.card(staff, row));
            MyP2PMessageActivity chat = Backend.next(service, MyP2PMessageActivity.class);
            assertTrue(chat.getSupportFragmentManager().getFragments().get(0) instanceof CustomerServiceFragment);
            EditText input = chat.findViewById(R.id.editTextMessage);
            input.setText(texts[row]);
            chat.findViewById(R.id.buttonSendMessage).performClick();
            // Copied into a final local for the lambda, since row changes on each loop.
            String text = texts[row];
            Ui.waitFor(() -> MessageHomeFragmentTest.shows(chat.findViewById(R.id.messageListView), text));
            // The input being emptied shows the text left the field when it was sent.
            assertEquals("", input.getText().toString());
        }

        // Tab 1 of the messages home; the wait is on the last message sent, so both chats are
        // listed before their order is checked.
        RecyclerView mine = MessageHomeFragmentTest.messages(main, 1);
        Ui.waitFor(() -> MessageHomeFragmentTest.column(mine, R.id.content).contains("在吗"));
        // The chat written to last comes first, so the second staff member heads the list.
        assertEquals(Arrays.asList("客服小丽", "客服小美"), MessageHomeFragmentTest.column(mine, R.id.name));
        assertEquals(Arrays.asList("在吗", "你好"), MessageHomeFragmentTest.column(mine, R.id.content));
        Ui.tap(Ui.card(mine, 1));
        // Row 1 is the chat with the first staff member, whose account extra is checked here.
        assertEquals("kefu1", Ui.started(main, MyP2PMessageActivity.class).getStringExtra("account"));
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        User me = Backend.user(store, "13800000001", "小张", "男");
        MainActivity main = Ui.login(me.phone);
        Ui.tap(Ui.homeHeader(main).findViewById(R.id.tvCustomerService));
        ContactCustomerServiceActivity service = Backend.next(main, ContactCustomerServiceActivity.class);
        RecyclerView staff = service.findViewById(R.id.list);
        Ui.waitFor(() -> MessageHomeFragmentTest.column(staff, R.id.name).size() == 3);
        Ui.tap(Ui.card(staff, 2));
        MyP2PMessageActivity chat = Backend.next(service, MyP2PMessageActivity.class);
        chat.findViewById(R.id.buttonSendMessage).performClick();
        Ui.waitFor(() -> true);
        RecyclerView messages = chat.findViewById(R.id.messageListView);
        // Zero items: the tap with nothing typed added no message to the chat's list.
        assertEquals(0, messages.getAdapter().getItemCount());
    }
}
