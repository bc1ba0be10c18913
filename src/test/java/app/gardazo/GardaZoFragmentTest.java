/*
 * Drives the 专区 tab of MainActivity under Robolectric against a backend store that twoUsers starts
 * before each test and stopTheServer stops after it, so each test sees only the articles it
 * publishes. Each test publishes articles as her, logs in as me through zoneTab, and then finds
 * rows, dialogs and the tab's view with the static helpers. The helpers poll with
 * ApiAnswers.waitFor because the screens fill in from server answers that arrive later. The tall
 * h2000dp qualifier gives the list room to lay out every row, since rows only counts children the
 * RecyclerView has attached.
 */
package app.gardazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Ui;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.user.activity.VipRechargeActivity;
import com.elsavel.dorviren.ui.zone.activity.GardaZoActivity;
import com.elsavel.dorviren.ui.zone.activity.GardaZoDetailsActivity;
import com.elsavel.dorviren.ui.zone.activity.GardaZoListActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import xboot.Articles;
import xboot.Store;
import xboot.User;

/** The 专区 tab: the newest love articles, the header's unread counts, the themes, and paying to read. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GardaZoFragmentTest {
    /**
     * Replaced before every test by twoUsers, so no state carries over between tests.
     */
    private Store store;
    private Articles articles;
    /**
     * me is the reader who logs in and pays; her is the author whose giftValue receives the price.
     */
    private User me;
    private User her;

    @Before
    public void twoUsers() throws Exception {
        store = Backend.start();
        articles = store.area(Articles.class);
        me = Backend.user(store, "13800000191", "小明", "男");
        her = Backend.user(store, "13800000192", "小红", "女");
    }

    @After
    public void stopTheServer() {
        Backend.stop();
    }

    @Test
    public void theTabListsTheNewestArticlesAndTheHeaderShowsItsWordsAndLeadsToEachThemesUnreadArticles() throws Exception {
        // The last argument is the price in hearts; 0 makes the article free, so a tap opens it
        // without the pay dialog.
        articles.publish(her, "牵手榜", "第一次约会", "<p>约在咖啡馆</p>", 0);
        articles.publish(her, "两性健康", "婚前体检", "<p>该查哪些</p>", 0);
        articles.publish(her, "牵手榜", "见家长", "<p>带什么礼物</p>", 0);
        MainActivity main = zoneTab();
        // Rows come newest first, so the three articles appear in the reverse of their publishing
        // order.
        List<View> rows = rows(main, 3);
        assertEquals("见家长", title(rows.get(0)));
        assertEquals("婚前体检", title(rows.get(1)));
        assertEquals("第一次约会", title(rows.get(2)));
        assertEquals("小红", ((TextView) rows.get(0).findViewById(R.id.tv_nickname)).getText().toString());
        // Both unread counts equal the three published articles that me has not yet read. The test
        // waits for both because they arrive from the server after the list does.
        TextView unread = zone(main).findViewById(R.id.book_message_num);
        ApiAnswers.waitFor(() -> unread.getVisibility() == View.VISIBLE
                && "3".equals(((TextView) main.findViewById(R.id.tv_zone_num)).getText().toString()));
        assertEquals("3", unread.getText().toString());
        assertEquals("3", ((TextView) main.findViewById(R.id.tv_zone_num)).getText().toString());

        for (int id : new int[]{R.id.love_book_layout, R.id.city_met_layout, R.id.happiness_mall, R.id.cooperationToJoin, R.id.my_live,
                R.id.rlLoveMentor, R.id.rlGoldMedalMatchmaker, R.id.rlSilverMedalMatchmaker, R.id.rlBronzeMatchmaker, R.id.rlIWantToBeAMatchmaker}) {
            Ui.readable(zone(main).findViewById(id));
        }
        // The themes screen counts unread articles per theme: 牵手榜 has two and 两性健康 has one. A
        // theme with no articles hides its count instead of showing 0.
        zone(main).findViewById(R.id.love_book_layout).performClick();
        GardaZoActivity book = Backend.next(main, GardaZoActivity.class);
        assertEquals("2", ((TextView) book.findViewById(R.id.tv_holding_hands_num)).getText().toString());
        assertEquals("1", ((TextView) book.findViewById(R.id.tv_sexual_health_num)).getText().toString());
        assertEquals(View.GONE, book.findViewById(R.id.tv_emotional_num).getVisibility());

        // A theme's list holds only that theme's articles, again newest first, so 婚前体检 is left
        // out.
        book.findViewById(R.id.rl_holding_hands).performClick();
        GardaZoListActivity theme = Backend.next(book, GardaZoListActivity.class);
        RecyclerView list = theme.findViewById(R.id.list);
        ApiAnswers.waitFor(() -> rows(list).size() == 2);
        assertEquals("见家长", title(rows(list).get(0)));
        assertEquals("第一次约会", title(rows(list).get(1)));
        rows(list).get(1).performClick();
        assertEquals(GardaZoDetailsActivity.class.getName(), shadowOf(theme).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPaidArticleOpensOnceItsPriceMovedToTheAuthorAndTooFewHeartsOfferRecharge() throws Exception {
        // Priced at 50 hearts, so opening it goes through the pay dialog.
        Articles.Article paid = articles.publish(her, "情感论坛", "挽回的三个步骤", "<p>先冷静</p>", 50);
        MainActivity main = zoneTab();
        View row = rows(main, 1).get(0);

        // me holds too few hearts for the price, so confirming leads to the recharge dialog, and
        // her giftValue stays 0.
        row.performClick();
        Dialog ask = waitForDialog("确定要支付(50个情缘值)，查看文章吗？");
        ask.findViewById(R.id.tv_dialog_yes).performClick();
        Dialog recharge = waitForDialog("当前余额不足，是否前往充值");
        recharge.findViewById(R.id.tv_dialog_yes).performClick();
        assertEquals(VipRechargeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, her.giftValue);

        // With 80 hearts, paying 50 leaves me 30 and moves all 50 to the author.
        me.loveValue = 80;
        row.performClick();
        waitForDialog("确定要支付(50个情缘值)，查看文章吗？").findViewById(R.id.tv_dialog_yes).performClick();
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("支付成功"));
        assertTrue(ShadowToast.showedToast("支付成功"));
        assertEquals(paid.id, Backend.next(main, GardaZoDetailsActivity.class).getIntent().getStringExtra("id"));
        assertEquals(30, me.loveValue);
        assertEquals(50, her.giftValue);

        // A third tap on an article already paid opens it with no dialog, which is why the test
        // waits for a started activity rather than a dialog, and the balance stays 30.
        row.performClick();
        ApiAnswers.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(paid.id, Backend.next(main, GardaZoDetailsActivity.class).getIntent().getStringExtra("id"));
        assertEquals("paid once only", 30, me.loveValue);
    }

    private MainActivity zoneTab() throws InterruptedException {
        return zoneTab(me.phone);
    }

    /** Logs in through the login screen and opens the 专区 tab. */
    public static MainActivity zoneTab(String phone) throws InterruptedException {
        MainActivity main = Backend.login(phone);
        main.findViewById(R.id.tab_zone).performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    private static Dialog waitForDialog(String message) throws InterruptedException {
        return waitForDialog(R.id.tv_dialog_message, message);
    }

    /** The latest dialog showing the message in the view (other screens' timers may show dialogs too). */
    public static Dialog waitForDialog(int textId, String message) throws InterruptedException {
        // A one-element array lets the polling lambda hand back the dialog it found, because a
        // lambda cannot assign a local variable.
        Dialog[] found = new Dialog[1];
        ApiAnswers.waitFor(() -> (found[0] = dialog(textId, message)) != null);
        // Compares the message with itself or with null, so a wait that times out fails with a
        // report naming the dialog that never appeared.
        assertEquals(message, found[0] == null ? null : message);
        return found[0];
    }

    /**
     * Searches from the newest shown dialog back and skips any that is no longer showing, so a
     * dismissed dialog with the same text is never returned.
     */
    private static Dialog dialog(int textId, String message) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            TextView text = shown.get(i).findViewById(textId);
            if (shown.get(i).isShowing() && text != null && message.equals(text.getText().toString())) return shown.get(i);
        }
        return null;
    }

    /** The 专区 tab's view (the other tabs' layouts reuse some of its ids). */
    public static View zone(MainActivity main) {
        // The 专区 tab's fragment is tagged with tab index 2.
        return main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_TAG + 2).getView();
    }

    /** The article rows of the 专区 tab, once there are as many as expected. */
    public static List<View> rows(MainActivity main, int count) throws InterruptedException {
        RecyclerView list = zone(main).findViewById(R.id.list);
        // Polls until exactly count rows are attached; the assertion then reports the real count
        // if the wait ran out.
        ApiAnswers.waitFor(() -> rows(list).size() == count);
        assertEquals(count, rows(list).size());
        return rows(list);
    }

    /**
     * Keeps only children that hold a book_title, so other kinds of item in the list are left out.
     */
    public static List<View> rows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.book_title) != null) rows.add(list.getChildAt(i));
        }
        return rows;
    }

    public static String title(View row) {
        return ((TextView) row.findViewById(R.id.book_title)).getText().toString();
    }
}
