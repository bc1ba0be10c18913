/*
 * Robolectric tests drive the main screen's message tab against a backend rebuilt before each
 * test, where three users are registered up front and each test adds follows, notes and IM traffic
 * before logging in through the UI. say and send log the sender into the IM kit, send, idle the
 * main looper and log out again, so they have to run before the recipient logs in with Ui.login.
 * messages opens the tab and returns its list; column, row and shows then read rows back while
 * skipping the HeadMessageList header that carries the system message.
 */
package app.chat.recent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Ui;
import com.elsavel.video.videolike.VideoScreens;
import com.elsavel.dorviren.chat.custom.GiftAttachment;
import com.elsavel.dorviren.chat.custom.MatchmakerAttachment;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity;
import com.elsavel.dorviren.ui.login.LoginActivity;
import com.elsavel.dorviren.ui.message.uikit.MyP2PMessageActivity;
import com.elsavel.dorviren.ui.user.activity.SystemInformationActivity;
import com.elsavel.dorviren.util.CacheHelper;
import com.elsavel.dorviren.widget.listhead.HeadMessageList;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimLocalServer;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import xboot.Store;
import xboot.User;

/**
 * The 消息 tab: my newest system message on top, then the users I follow with their last message (gift and
 * VIP-invitation previews) and unread count.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageHomeFragmentTest {
    /**
     * Rebuilt by Backend.start() before every test; the three users below are registered in this
     * store, and each test adds its own follows, notes and messages on top.
     */
    private Store store;
    private User me;
    private User her;
    private User other;

    @Before
    public void server() throws Exception {
        store = Backend.start();
        me = Backend.user(store, "13800000001", "小张", "男");
        her = Backend.user(store, "13800000002", "小丽", "女");
        other = Backend.user(store, "13800000003", "小芳", "女");
    }

    @After
    public void closeTheScreens() throws ReflectiveOperationException {
        // Runs after every test so the next test starts with no video screens still open.
        VideoScreens.closeAll();
    }

    /** The user writes to another through the IM, as her own chat would. */
    public static void say(User from, User to, String... texts) {
        // The callback is null, so nothing waits on the login result; the messages below are sent
        // from the sender's session because this call comes first.
        NimUIKit.login(new LoginInfo(from.imAccid, from.imToken), null);
        for (String text : texts) {
            NIMClient.getService(MsgService.class).sendMessage(
                    MessageBuilder.createTextMessage(to.imAccid, SessionTypeEnum.P2P, text), false);
        }
        // Runs the main-thread work queued by the sends so they complete before the session is
        // dropped.
        ShadowLooper.idleMainLooper();
        // Logging out leaves no IM session behind, so a later say, send or Ui.login starts from
        // the account it names.
        NimUIKit.logout();
    }

    /** The user sends a custom message (a gift, a VIP invitation) through the IM, as her chat's + panel would. */
    static void send(User from, User to, MsgAttachment attachment) {
        NimUIKit.login(new LoginInfo(from.imAccid, from.imToken), null);
        // The content text is empty; the attachment alone carries what the list previews, such as
        // [礼物] for a gift.
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createCustomMessage(to.imAccid,
                SessionTypeEnum.P2P, "", attachment, new CustomMessageConfig()), false);
        ShadowLooper.idleMainLooper();
        NimUIKit.logout();
    }

    /** The texts of the view with the id on each row of the list, top to bottom (the system-message header left out). */
    public static List<String> column(RecyclerView list, int id) {
        Ui.names(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // findViewHolderForAdapterPosition gives null for positions with no bound view, so
            // rows not laid out are silently skipped, and the header is dropped; indexes in the
            // result therefore need not match adapter positions.
            if (holder == null || holder.itemView instanceof HeadMessageList) continue;
            TextView text = holder.itemView.findViewById(id);
            // Rows without the view add nothing, while rows whose view is hidden add "", so an
            // invisible unread badge reads as an empty string rather than vanishing.
            if (text != null) texts.add(text.getVisibility() == View.VISIBLE ? text.getText().toString() : "");
        }
        return texts;
    }

    /** The row that shows the name. */
    public static View row(RecyclerView list, String name) {
        Ui.names(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            TextView text = row.findViewById(R.id.name);
            // The header is excluded even if it holds a name view; the first match from the top
            // wins.
            if (!(row instanceof HeadMessageList) && text != null && name.equals(text.getText().toString())) return row;
        }
        // Failing with the name makes a missing row show up as a test failure rather than a null
        // later.
        throw new AssertionError("no row of " + name);
    }

    /** Whether the view or one inside it shows the text. */
    public static boolean shows(View view, String text) {
        // isShown is false when the view or any ancestor is not visible, so a matching but hidden
        // text counts as not shown.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view.isShown();
        if (!(view instanceof android.view.ViewGroup)) return false;
        for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    public static RecyclerView messages(MainActivity main, int page) throws InterruptedException {
        // Selects the tab, then waits until the pager exists before choosing a page on it.
        main.findViewById(R.id.tab_message).performClick();
        Ui.waitFor(() -> main.findViewById(R.id.mViewPager) != null);
        androidx.viewpager.widget.ViewPager pager = main.findViewById(R.id.mViewPager);
        pager.setCurrentItem(page);
        Ui.waitFor(() -> true);
        // The page's fragment is taken from the app's adapter, so the returned list is the one
        // that fragment inflated.
        View pageView = ((androidx.fragment.app.Fragment) ((com.elsavel.dorviren.base.BaseFragmentAdapter) pager.getAdapter())
                .getItem(page)).getView();
        return pageView.findViewById(R.id.list);
    }

    @Test
    public void theUsersIFollowShowTheirLastMessageAndUnreadCountNewestFirst() throws InterruptedException {
        User third = Backend.user(store, "13800000004", "小美", "女");
        // All three senders are followed; only followed users get rows.
        store.following(me.id).addAll(Arrays.asList(her.id, other.id, third.id));
        // The note replaces the nickname in the row, so 小芳 is expected as 芳芳.
        store.notes(me.id).put(other.id, "芳芳");
        // Send order sets the row order: her texts come first, then other's text, third's gift,
        // and other's VIP invitation last, which puts 芳芳 on top, then 小美, then 小丽.
        say(her, me, "在吗", "周末有空吗");
        say(other, me, "你好");
        GiftAttachment rose = new GiftAttachment();
        rose.setGiftName("玫瑰");
        send(third, me, rose);
        send(other, me, new MatchmakerAttachment());
        // The system message goes to the header card at position 0, not to a followed user's row.
        store.postMessage(me.id, "系统通知", "平台新功能上线");
        MainActivity main = Ui.login(me.phone);
        RecyclerView list = messages(main, 0);
        // The VIP invitation is the last message sent, so its preview appearing means every row
        // has loaded.
        Ui.waitFor(() -> column(list, R.id.content).contains("[VIP邀请]"));
        assertEquals(Arrays.asList("芳芳", "小美", "小丽"), column(list, R.id.name));
        assertEquals(Arrays.asList("[VIP邀请]", "[礼物]", "周末有空吗"), column(list, R.id.content));
        // Counts follow the sends: other sent 你好 and the invitation (2), third only the gift (1),
        // her two texts (2).
        assertEquals(Arrays.asList("2", "1", "2"), column(list, R.id.message_num));

        Ui.tap(row(list, "小丽"));
        MyP2PMessageActivity chat = Backend.next(main, MyP2PMessageActivity.class);
        assertEquals(her.imAccid, chat.getAccount());
        // The avatar in a row opens the user's VIP information with her id, not the chat.
        Ui.tap(row(list, "芳芳").findViewById(R.id.guan_image));
        assertEquals(other.id, Ui.started(main, VipInformationActivity.class).getStringExtra("id"));
        assertTrue(Ui.card(list, 0) instanceof HeadMessageList);
        assertEquals("平台新功能上线", ((TextView) Ui.card(list, 0).findViewById(R.id.content)).getText().toString());
        assertEquals("1", ((TextView) Ui.card(list, 0).findViewById(R.id.message_num)).getText().toString());
        // The header's first child is what opens the system messages screen.
        Ui.tap(((android.view.ViewGroup) Ui.card(list, 0)).getChildAt(0));
        Ui.started(main, SystemInformationActivity.class);
    }

    @Test
    public void aKickOutWhileOnTheMessagesTabLeadsToTheLoginScreenWhichSaysWhy() throws Exception {
        // One followed user gives the tab a row to wait for, which shows the IM session is live
        // before the takeover.
        store.following(me.id).add(her.id);
        MainActivity main = Ui.login(me.phone);
        RecyclerView list = messages(main, 0);
        Ui.waitFor(() -> column(list, R.id.name).contains("小丽"));
        // the same account logs in on another client, which takes its place in the IM stand-in's store
        Files.write(new File(NimLocalServer.fileDir().getParentFile(), "online_" + me.imAccid + ".json").toPath(),
                "another client".getBytes(StandardCharsets.UTF_8));
        ((PtrFrameLayout) list.getParent()).autoRefresh();
        // Waits until the app has cleared its login state.
        Ui.waitFor(() -> !CacheHelper.Companion.getInstance().isLogin());
        // The LoginActivity intent that main started is built into a real activity so its dialog
        // can be read.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, Ui.started(main, LoginActivity.class)).setup().get();
        assertTrue(login.getDialog().isShowing());
        assertEquals("您的账户当前在其他地方登录，请重新登录",
                ((TextView) login.getDialog().findViewById(R.id.tv_content)).getText().toString());
    }
}
