/*
 * Tests the smart match entry on the home header. A user whose profile or mate conditions are
 * missing gets a 匹配失败 dialog, with a message naming what to fill in. Once both are set, the search
 * opens a result screen. The women there are ordered by match percentage, and men are left out.
 * Each test first registers the logged-in man; the helpers then log him in, open the smart match
 * fragment and read the refusal.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Ui;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.home.activity.SearchActivity;
import com.elsavel.dorviren.ui.home.activity.SearchResultActivity;
import com.elsavel.dorviren.ui.user.activity.MyUserInfoActivity;
import com.elsavel.dorviren.widget.CommonDialog;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xboot.People;
import xboot.Store;
import xboot.User;

/**
 * 智能匹配 from the home tab's tile: held back while my profile (501) or my mate conditions (502) are missing, then the
 * other sex ranked by how well each side meets the other's conditions.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchIntelligenceFragmentTest {
    private Store store;
    /**
     * Registered before each test, so a test can set his profile fields on this object before
     * logging in.
     */
    private User me;

    @Before
    public void server() throws Exception {
        store = Backend.start();
        me = Backend.user(store, "13800000001", "小张", "男");
    }

    /**
     * Logs in as me, taps the home header's cooperationToJoin tile, and returns the search screen
     * once its smart match fragment has a view.
     */
    private SearchActivity smartMatch() throws InterruptedException {
        MainActivity main = Ui.login(me.phone);
        Ui.homeHeader(main).findViewById(R.id.cooperationToJoin).performClick();
        SearchActivity search = Backend.next(main, SearchActivity.class);
        Ui.waitFor(() -> search.smartMatchFragment.getView() != null);
        return search;
    }

    /**
     * Taps search and waits for the fragment's dialog to show. It asserts the dialog's title and
     * returns its message, so each caller checks only which condition was missing.
     */
    private static String refusal(SearchActivity search) throws InterruptedException {
        Ui.tap(search.smartMatchFragment.getView().findViewById(R.id.bt_seacher));
        // The dialog is fetched after the tap, since that is when the refusal is shown.
        CommonDialog dialog = search.smartMatchFragment.getDialog();
        Ui.waitFor(dialog::isShowing);
        assertEquals("匹配失败", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        return ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString();
    }

    @After
    public void stopTheServer() {
        Backend.stop();
    }

    @Test
    public void anIncompleteProfileGetsNoMatchesButAWayToCompleteIt() throws InterruptedException {
        SearchActivity search = smartMatch();
        // A freshly registered user has no profile details, so the first check to fail is the
        // profile one.
        assertEquals("请先完善个人资料", refusal(search));
        CommonDialog dialog = search.smartMatchFragment.getDialog();
        // The confirm button must both close the dialog and open the profile editing screen.
        dialog.findViewById(R.id.btn_sure).performClick();
        assertFalse(dialog.isShowing());
        Ui.started(search, MyUserInfoActivity.class);
    }

    @Test
    public void myConditionsRankTheWomenByHowWellBothSidesFit() throws InterruptedException {
        // Filling in city, marital status, height and education gets past the profile check, so
        // the next refusal comes from the missing mate conditions.
        me.nowCity = "杭州市";
        me.maritalStatus = "未婚";
        me.stature = "175";
        me.education = "本科";
        User fits = Backend.user(store, "13800000002", "小芳", "女");
        fits.stature = "165";
        fits.maritalStatus = "未婚";
        User half = Backend.user(store, "13800000003", "小丽", "女");
        half.stature = "178";
        half.maritalStatus = "未婚";
        // 小丽 has a mate condition of her own, which 小芳 lacks, and she ends up ranked below 小芳.
        half.mateCondition = new People.Condition();
        half.mateCondition.age = "7";
        // A man, who must not appear among the results for a man.
        Backend.user(store, "13800000004", "小李", "男");
        SearchActivity search = smartMatch();
        assertEquals("请先设置择偶条件", refusal(search));
        // The refusal dialog is dismissed so that the second tap starts from a clear screen.
        search.smartMatchFragment.getDialog().dismiss();

        // The mate conditions are set on the user object the store returned, with no screen
        // involved, and the same fragment is tapped again.
        me.mateCondition = new People.Condition();
        me.mateCondition.stature = "2";
        me.mateCondition.maritalStatus = "未婚";
        Ui.tap(search.smartMatchFragment.getView().findViewById(R.id.bt_seacher));
        // The search answers asynchronously, so the test waits until an activity has been started
        // before taking it.
        Ui.waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        SearchResultActivity results = Backend.next(search, SearchResultActivity.class);
        RecyclerView list = results.findViewById(R.id.list);
        Ui.waitFor(() -> Ui.names(list).size() == 2);
        assertEquals(Arrays.asList("小芳", "小丽"), Ui.names(list));
        // 小芳 is first with 100%, and 小丽 second with 33%; each card shows its own percentage.
        assertEquals("100%", ((TextView) Ui.card(list, 0).findViewById(R.id.tv_percentage)).getText().toString());
        assertEquals("33%", ((TextView) Ui.card(list, 1).findViewById(R.id.tv_percentage)).getText().toString());
    }
}
