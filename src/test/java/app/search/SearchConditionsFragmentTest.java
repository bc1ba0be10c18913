/*
 * Runs the condition search from start to finish. A logged-in man opens the search screen from the
 * home header tile, picks the 25-30 age range in the condition form and submits it. The result
 * screen titled 条件搜索 must then list the two women whose ages fall in that range.
 */
package app.search;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Ui;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.home.activity.SearchActivity;
import com.elsavel.dorviren.ui.home.activity.SearchResultActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xboot.Store;
import xboot.User;

/** 条件搜索 from the home tab's tile: the other sex of the ages picked. */
@RunWith(RobolectricTestRunner.class)
public class SearchConditionsFragmentTest {
    private Store store;

    @Before
    public void server() throws Exception {
        // Backend.start stops any server left by an earlier test, then returns the store of a new
        // one, so the users registered below are set up against a backend of this test's own.
        store = Backend.start();
    }

    @After
    public void stopTheServer() {
        // Stopping here means a later test finds no backend, and no event-bus subscriptions from
        // these screens are left to act on its events.
        Backend.stop();
    }

    @Test
    public void theWomenOfTheAgesPickedAreFound() throws InterruptedException {
        User me = Backend.user(store, "13800000001", "小张", "男");
        // Two women fall inside 25-30 (27 and 29) and one falls outside it (45). The man of 27
        // checks that the other-sex filter is applied as well as the age filter.
        Backend.user(store, "13800000002", "小芳", "女").age = 27;
        Backend.user(store, "13800000003", "王姐", "女").age = 45;
        Backend.user(store, "13800000004", "小丽", "女").age = 29;
        Backend.user(store, "13800000005", "小李", "男").age = 27;
        MainActivity main = Ui.login(me.phone);
        Ui.homeHeader(main).findViewById(R.id.love_book_layout).performClick();
        SearchActivity search = Backend.next(main, SearchActivity.class);
        // The fragment's view can still be null right after the activity opens, so the form is
        // read only once it exists.
        Ui.waitFor(() -> search.conditionFragment.getView() != null);
        View form = search.conditionFragment.getView();

        Ui.tap(form.findViewById(R.id.age_cardview));
        Ui.pick(search.conditionFragment.getListDialog(), "25-30");
        // The picked range must appear in the form before submitting, so the search is sent with
        // it.
        assertEquals("25-30", ((TextView) form.findViewById(R.id.select_age)).getText().toString());
        Ui.tap(form.findViewById(R.id.bt_seacher));
        SearchResultActivity results = Backend.next(search, SearchResultActivity.class);
        assertEquals("条件搜索", ((TextView) results.findViewById(R.id.topbar_title)).getText().toString());
        RecyclerView list = results.findViewById(R.id.list);
        // Results arrive asynchronously, so the list is polled until it holds exactly two names.
        Ui.waitFor(() -> Ui.names(list).size() == 2);
        // The assertion fixes the order as well: 小丽 (29) comes before 小芳 (27).
        assertEquals(Arrays.asList("小丽", "小芳"), Ui.names(list));
    }
}
