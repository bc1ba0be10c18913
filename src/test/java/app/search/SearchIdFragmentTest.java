/*
 * Checks the ID search on the search screen's second tab. Tapping search with the id field empty
 * must start no screen. Typing another user's searchId must open a result screen titled ID搜索 that
 * lists only that user. The server is started fresh before each test and stopped after it.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Ui;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.home.activity.SearchActivity;
import com.elsavel.dorviren.ui.home.activity.SearchResultActivity;

import com.google.android.material.tabs.TabLayout;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xboot.Store;
import xboot.User;

/** ID搜索, reached from the home tab's search button: an empty id searches nothing, a typed one finds that user. */
@RunWith(RobolectricTestRunner.class)
public class SearchIdFragmentTest {
    private Store store;

    @Before
    public void server() throws Exception {
        // The store returned here is the one the users below are registered in.
        store = Backend.start();
    }

    @After
    public void stopTheServer() {
        Backend.stop();
    }

    @Test
    public void searchingAnIdListsTheUserWithThatId() throws InterruptedException {
        User me = Backend.user(store, "13800000001", "小张", "男");
        // 小芳 is a second user who must not appear in the result, because her id is never typed.
        Backend.user(store, "13800000002", "小芳", "女");
        // 阿明 is a man, like the logged-in user, so finding him shows that the ID search is not
        // limited to the other sex.
        User ming = Backend.user(store, "13800000003", "阿明", "男");
        MainActivity main = Ui.login(me.phone);
        // Here the search screen is reached from the main screen's top bar, not from the home
        // header tile.
        main.findViewById(R.id.topbar_right_img).performClick();
        SearchActivity search = Backend.next(main, SearchActivity.class);
        ((TabLayout) search.findViewById(R.id.tabs)).getTabAt(1).select();
        // Selecting tab 1 creates the id fragment's view later, so the test waits until it is
        // non-null before reading fields from it.
        Ui.waitFor(() -> search.idFragment.getView() != null);
        View page = search.idFragment.getView();

        Ui.tap(page.findViewById(R.id.bt_seacher));
        // getNextStartedActivity returns null when no activity was started, so this proves an
        // empty id sends no search.
        assertNull(shadowOf(search).getNextStartedActivity());

        ((EditText) page.findViewById(R.id.et_id)).setText(ming.searchId);
        // This second tap uses the same button, now with 阿明's searchId in the field.
        Ui.tap(page.findViewById(R.id.bt_seacher));
        SearchResultActivity results = Backend.next(search, SearchResultActivity.class);
        assertEquals("ID搜索", ((TextView) results.findViewById(R.id.topbar_title)).getText().toString());
        RecyclerView list = results.findViewById(R.id.list);
        // The list fills asynchronously; waiting for it to be non-empty, then comparing with a
        // one-element list, proves exactly one match.
        Ui.waitFor(() -> !Ui.names(list).isEmpty());
        assertEquals(Collections.singletonList("阿明"), Ui.names(list));
    }
}
