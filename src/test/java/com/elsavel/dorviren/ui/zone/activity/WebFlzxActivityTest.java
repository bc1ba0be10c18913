package com.elsavel.dorviren.ui.zone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Ui;
import com.elsavel.video.videolike.VideoScreens;
import com.elsavel.dorviren.model.LawyerProfile;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.message.uikit.MyP2PMessageActivity;
import com.elsavel.dorviren.ui.message.uikit.MyP2PMessageActivityTest;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tencent.smtt.sdk.WebView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import chat.CustomerServiceFragment;
import xboot.Store;
import xboot.User;

/** The lawyer's page: its 私聊 call through the page's bridge opens the lawyer chat. */
@RunWith(RobolectricTestRunner.class)
public class WebFlzxActivityTest {
    private Store store;
    private User me;
    private User lawyer;
    private MainActivity main;

    @Before
    public void server() throws Exception {
        store = Backend.start();
        me = Backend.user(store, "13800000001", "小张", "男");
        lawyer = Backend.user(store, "13800000002", "王律师", "女");
        main = Ui.login(me.phone);
    }

    @After
    public void closeTheScreens() throws ReflectiveOperationException {
        VideoScreens.closeAll();
    }

    /** Opens the page as the consulting list does, then calls privateTalk through the page's bridge as its script would. */
    private WebFlzxActivity privateTalk(LawyerProfile profile) throws Exception {
        WebFlzxActivity.start(main, "http://127.0.0.1:9002/#/pages/client/loveDictionary/lawyerDetail/lawyerDetail", profile);
        WebFlzxActivity page = Backend.next(main, WebFlzxActivity.class);
        WebView web = page.findViewById(R.id.webView);
        Object bridge = shadowOf((android.webkit.WebView) web.getView()).getJavascriptInterface("_dsbridge");
        java.lang.reflect.Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, "privateTalk", "{\"data\":\"\",\"_dscbstub\":\"cb\"}");
        Ui.waitFor(() -> true);
        return page;
    }

    @Test
    public void privateTalkOpensTheLawyerChatAndMyMessageReachesTheLawyer() throws Exception {
        LawyerProfile profile = new LawyerProfile();
        profile.setName("王律师");
        profile.setUserId(lawyer.imAccid);
        WebFlzxActivity page = privateTalk(profile);
        MyP2PMessageActivity chat = Backend.next(page, MyP2PMessageActivity.class);
        assertEquals("王律师", ((TextView) chat.findViewById(R.id.toolbar_title)).getText().toString());
        assertTrue(chat.getSupportFragmentManager().getFragments().get(0) instanceof CustomerServiceFragment);
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("咨询离婚财产分割");
        chat.findViewById(R.id.buttonSendMessage).performClick();
        Ui.waitFor(() -> ((EditText) chat.findViewById(R.id.editTextMessage)).getText().length() == 0);
        List<IMMessage> received = MyP2PMessageActivityTest.received(lawyer, me);
        assertEquals("咨询离婚财产分割", received.get(0).getContent());
    }

    @Test
    public void aPageWithoutALawyerOpensNoChat() throws Exception {
        WebFlzxActivity page = privateTalk(null);
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
