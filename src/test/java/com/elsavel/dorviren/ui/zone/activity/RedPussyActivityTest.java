/*
 * Tests the screen that lists the matchmakers of one level, opened from entries in the zone tab's
 * header. It also holds the static helpers that MatchmakerStatusActivityTest imports. matchmaker
 * applies and approves a user through the Matchmakers area; tapInZone logs in, opens the tab,
 * waits for the entry view and taps it. fromZone then waits for the started activity and returns
 * it, and rows polls a list until it shows the expected number of rows that have a tvName. The
 * setup seeds two type-5 matchmakers, one type-6 matchmaker and a plain user, me.
 */
package com.elsavel.dorviren.ui.zone.activity;

import static com.elsavel.dorviren.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.gardazo.GardaZoFragment;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Ui;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.WebViewActivity;
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity;
import com.elsavel.dorviren.ui.user.activity.VipInfoActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import xboot.Matchmakers;
import xboot.Store;
import xboot.User;

/** 专区 → the matchmakers of a level (红娘): browsing them, their privileges, and choosing one as my own. */
@RunWith(RobolectricTestRunner.class)
public class RedPussyActivityTest {
    /**
     * Created fresh in twoBronzeMatchmakersAndASilverOne; first and second are the two type-5
     * matchmakers the rows are compared with.
     */
    private Store store;
    private Matchmakers matchmakers;
    private User me;
    private User first;
    private User second;

    @Before
    public void twoBronzeMatchmakersAndASilverOne() throws Exception {
        store = Backend.start();
        matchmakers = store.area(Matchmakers.class);
        me = Backend.user(store, "13800000211", "小张", "男");
        first = matchmaker(store, "13800000212", "铜一", 5);
        second = matchmaker(store, "13800000213", "铜二", 5);
        matchmaker(store, "13800000214", "银一", 6);
    }

    @After
    public void stop() {
        Backend.stop();
    }

    /** A user whose application an administrator approved as the type (5 铜牌, 6 银牌, 1-3 part-time...). */
    public static User matchmaker(Store store, String phone, String nick, int type) {
        // Every matchmaker is real-name checked and lives in 郑州市; the brief and description are
        // built from the nickname, such as 铜一的简介, which the row tests read back.
        User user = Backend.user(store, phone, nick, "女");
        user.isReal = "Y";
        user.nowCity = "郑州市";
        Matchmakers matchmakers = store.area(Matchmakers.class);
        matchmakers.apply(user, nick + "的简介", nick + "的自我描述");
        matchmakers.decide(user, true, type);
        return user;
    }

    /** Logs the user in, opens the 专区 tab and taps the header's entry; the screen it opens. */
    public static <T extends Activity> T fromZone(User user, int entry, Class<T> type) throws InterruptedException {
        MainActivity main = tapInZone(user, entry);
        // Waits until the tap has started an activity, then builds that screen with Backend.next
        // and lets Ui.calm run on it before returning.
        Ui.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        T screen = Backend.next(main, type);
        Ui.calm(screen);
        return screen;
    }

    /** Logs the user in, opens the 专区 tab and taps the header's entry. */
    public static MainActivity tapInZone(User user, int entry) throws InterruptedException {
        MainActivity main = Ui.login(user.phone);
        main.findViewById(R.id.tab_zone).performClick();
        // A one-element array holds the found view, because a lambda can only capture effectively
        // final locals.
        View[] found = new View[1];
        Ui.waitFor(() -> (found[0] = entry(main, entry)) != null);
        shadowOf(main).clearNextStartedActivities(); // what the home tab started on its own
        found[0].performClick();
        return main;
    }

    /**
     * Returns null until a GardaZoFragment has a view, so the waitFor in tapInZone keeps polling;
     * Dating.rows runs on that view before the entry is looked up.
     */
    private static View entry(MainActivity main, int id) {
        for (Fragment zone : main.getSupportFragmentManager().getFragments()) {
            if (zone instanceof GardaZoFragment && zone.getView() != null) {
                Dating.rows(zone.getView());
                return zone.getView().findViewById(id);
            }
        }
        return null;
    }

    /** The matchmakers' rows the list shows, once there are as many as expected. */
    public static List<View> rows(View root, int count) throws InterruptedException {
        List<View> rows = new ArrayList<>();
        // The list is cleared on each poll so rows from an earlier try don't add up; only children
        // that have a tvName count, and the wait ends when exactly count rows are found.
        Ui.waitFor(() -> {
            rows.clear();
            RecyclerView list = root.findViewById(R.id.list);
            Dating.rows(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAt(i).findViewById(R.id.tvName) != null) rows.add(list.getChildAt(i));
            }
            return rows.size() == count;
        });
        // Checks the count again so that a wrong number of rows is reported as an assertion
        // failure.
        assertEquals(count, rows.size());
        return rows;
    }

    @Test
    public void theBronzeLevelListsItsMatchmakersWithTheirPrivilegesAndARowOpensTheProfile() throws Exception {
        RedPussyActivity bronze = fromZone(me, R.id.rlBronzeMatchmaker, RedPussyActivity.class);
        assertEquals("铜牌红娘", ((TextView) bronze.findViewById(R.id.topbar).findViewById(R.id.topbar_title)).getText().toString());
        // Two rows are expected, with 铜二 before 铜一, while the type-6 matchmaker is left out;
        // tvInfo reads age, then 未填, then the city, separated by four spaces.
        List<View> rows = rows(bronze.getWindow().getDecorView(), 2);
        assertEquals("铜二", text(rows.get(0), R.id.tvName));
        assertEquals("铜一", text(rows.get(1), R.id.tvName));
        assertEquals(first.age + "岁    未填    郑州市", text(rows.get(1), R.id.tvInfo));
        assertEquals("铜一的简介", text(rows.get(1), R.id.summary));
        assertEquals("铜一的自我描述", text(rows.get(1), R.id.tvSelfDesc));

        // Tapping a row opens VipInformationActivity for that matchmaker, and the reminder button
        // only shows the 建设中 toast.
        Ui.tap(rows.get(1));
        Intent profile = Ui.started(bronze, VipInformationActivity.class);
        assertEquals(first.id, profile.getStringExtra("id"));
        Ui.tap(rows.get(1).findViewById(R.id.tvSetReminder));
        assertEquals("建设中", ShadowToast.getTextOfLatestToast());

        // The top bar's right text opens WebViewActivity with the level's title and the seeded
        // privileges page.
        TextView right = bronze.findViewById(R.id.topbar_right_text);
        assertEquals("铜牌红娘特权", right.getText().toString());
        Ui.tap(right);
        Ui.waitFor(() -> shadowOf(bronze).peekNextStartedActivity() != null);
        Intent privileges = Ui.started(bronze, WebViewActivity.class);
        assertEquals("铜牌红娘特权", privileges.getStringExtra("web_view_title"));
        assertEquals(store.seed.pages.get("铜牌红娘特权"), privileges.getStringExtra("web_view_html_str"));

        RedPussyActivity mentors = fromZone(me, R.id.rlLoveMentor, RedPussyActivity.class);
        // None of the seeded matchmakers is listed under the rlLoveMentor entry, so its screen
        // shows the empty view.
        Ui.waitFor(() -> mentors.findViewById(R.id.emptyview).getVisibility() == View.VISIBLE);
        assertEquals("no 爱情导师 yet", View.VISIBLE, mentors.findViewById(R.id.emptyview).getVisibility());
    }

    @Test
    public void invitingAMatchmakerAsMyOwnOffersVipUnlessSheIsAlreadyAnothersOwn() throws Exception {
        User other = Backend.user(store, "13800000215", "小李", "男");
        // another user chooses first before the screen opens, which makes first unavailable to me.
        matchmakers.choose(other, first);
        RedPussyActivity bronze = fromZone(me, R.id.rlBronzeMatchmaker, RedPussyActivity.class);
        List<View> rows = rows(bronze.getWindow().getDecorView(), 2);

        // Inviting first (row 1) is refused with the toast.
        Ui.tap(rows.get(1).findViewById(R.id.tvInvite));
        Ui.waitFor(() -> ShadowToast.showedToast("TA已成为过他人的专属红娘，无法再继续更改"));
        assertTrue(ShadowToast.showedToast("TA已成为过他人的专属红娘，无法再继续更改"));

        // Inviting second (row 0) asks to buy VIP; bt_pay opens VipInfoActivity, whose superiorId
        // extra is the key of the new Recommend that pairs second with me.
        Ui.tap(rows.get(0).findViewById(R.id.tvInvite));
        Dating.dialog("是否充值会员邀请铜二成为我的专属红娘").findViewById(R.id.bt_pay).performClick();
        Intent vip = Ui.started(bronze, VipInfoActivity.class);
        Matchmakers.Recommend chosen = matchmakers.recommends.get(vip.getStringExtra("superiorId"));
        assertEquals(second.id, chosen.recommendId);
        assertEquals(me.id, chosen.userId);
        // choose still returns null for first, who stays the other user's matchmaker.
        assertNull("she stays the other member's own", matchmakers.choose(me, first));
    }
}
