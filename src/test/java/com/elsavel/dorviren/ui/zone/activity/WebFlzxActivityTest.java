/*
 * Walks the lawyer detail web page through the flows a user takes. The zone tab's consulting
 * screen lists the seeded lawyers, and tapping one opens the page; calling the page's privateTalk
 * bridge method then opens a P2P chat whose sent message must reach the lawyer's IM inbox. A
 * second test starts the page with no lawyer and expects no screen to open. Every test starts a
 * fresh backend and closes its screens afterwards.
 */
package com.elsavel.dorviren.ui.zone.activity;

import static app.gardazo.ConsultFragmentTest.consulting;
import static app.gardazo.ConsultFragmentTest.list;
import static app.gardazo.ConsultFragmentTest.page;
import static app.gardazo.GardaZoFragmentTest.zoneTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Ui;
import com.elsavel.video.videolike.VideoScreens;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.message.uikit.MyP2PMessageActivity;
import com.elsavel.dorviren.ui.message.uikit.MyP2PMessageActivityTest;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import chat.CustomerServiceFragment;
import xboot.Store;
import xboot.User;

/** The lawyer's page: its 私聊 call through the page's bridge opens the chat with the lawyer's IM account. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class WebFlzxActivityTest {
    private Store store;
    private User me;
    private MainActivity main;

    @Before
    public void server() throws Exception {
        // The returned store holds the seeded data, including the lawyers read later through
        // store.seed.lawyers.
        store = Backend.start();
        me = Backend.user(store, "13800000001", "小张", "男");
        // The main screen on the zone tab, which the first test navigates from.
        main = zoneTab(me.phone);
    }

    @After
    public void closeTheScreens() throws ReflectiveOperationException {
        // Screens are closed before the backend stops, so their fragments leave the event bus and
        // no later test's event refreshes them.
        VideoScreens.closeAll();
        Backend.stop();
    }

    @Test
    public void privateTalkOnALawyersPageOpensHisChatAndMyMessageReachesHim() throws Exception {
        GardaZoActivity book = consulting(main);
        RecyclerView lawyers = list(book, 0);
        // Waits until both of the server's lawyers are laid out as rows; clicking before that
        // would find no child to tap.
        Ui.waitFor(() -> lawyers.getChildCount() == 2);
        lawyers.getChildAt(0).performClick();
        WebFlzxActivity page = Backend.next(book, WebFlzxActivity.class);
        // The argument names no lawyer, so which chat opens depends only on the page that was
        // opened.
        page(page, "privateTalk", "\"\"");
        MyP2PMessageActivity chat = Backend.next(page, MyP2PMessageActivity.class);
        // The chat's title is the name of the first seeded lawyer.
        assertEquals("张律师", ((TextView) chat.findViewById(R.id.toolbar_title)).getText().toString());
        assertTrue(chat.getSupportFragmentManager().getFragments().get(0) instanceof CustomerServiceFragment);
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("咨询离婚财产分割");
        chat.findViewById(R.id.buttonSendMessage).performClick();
        // The input clears once the send has gone through, which is the sign that the message was
        // handed on.
        Ui.waitFor(() -> ((EditText) chat.findViewById(R.id.editTextMessage)).getText().length() == 0);

        // The lawyer has no server account, so a bare User is built with only his IM credentials,
        // just enough to read his inbox.
        User lawyer = new User(); // the seeded lawyer's IM account, which has no account on the server
        lawyer.imAccid = store.seed.lawyers.get(0).userId;
        lawyer.imToken = "his";
        List<IMMessage> received = MyP2PMessageActivityTest.received(lawyer, me);
        assertEquals("咨询离婚财产分割", received.get(0).getContent());
    }

    @Test
    public void aPageWithoutALawyerOpensNoChat() throws Exception {
        // Opened directly with a null third argument rather than from a lawyer's row, so the page
        // carries no lawyer.
        WebFlzxActivity.start(main, "http://127.0.0.1:9002/#/pages/client/loveDictionary/lawyerDetail/lawyerDetail", null);
        WebFlzxActivity page = Backend.next(main, WebFlzxActivity.class);
        page(page, "privateTalk", "\"\"");
        // With no lawyer, privateTalk starts no activity.
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
