/*
 * A Robolectric test of nickname search, reached from the home header's tile. Users are seeded in
 * a fresh Store, the first one logs in, and the result list is checked against the seed. The path
 * runs through SearchActivity, SearchResultActivity and then a profile, and Backend.next gives
 * each screen as it is started. Backend.stop runs after each test.
 */
package ui.home.adapter;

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
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity;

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
 * 昵称搜索 from the home tab's tile, and the result cards: a card reads the ages she wants from her mate conditions,
 * unfolds its details and opens her profile.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCardAdapterTest {
    private Store store;

    @Before
    public void server() throws Exception {
        // Each test gets a new Store and seeds its own users in it.
        store = Backend.start();
    }

    @After
    public void stopTheServer() {
        Backend.stop();
    }

    @Test
    public void aPartOfANameFindsEveryoneWithItAndTheirCardsTellWhatTheyWant() throws InterruptedException {
        User me = Backend.user(store, "13800000001", "小张", "男");
        Backend.user(store, "13800000002", "芳芳", "女");
        User fang = Backend.user(store, "13800000003", "小芳", "女");
        // Only 小芳 gets mate conditions. Her card must turn the age value 2,5 into 25-30或41-50,
        // while 芳芳, who has none, shows an empty line.
        fang.mateCondition = new People.Condition();
        fang.mateCondition.age = "2,5";
        Backend.user(store, "13800000004", "小丽", "女");
        MainActivity main = Ui.login(me.phone);
        Ui.homeHeader(main).findViewById(R.id.city_met_layout).performClick();
        SearchActivity search = Backend.next(main, SearchActivity.class);
        // The nickname page is a fragment whose view may not exist yet when the activity starts,
        // so the test waits for it.
        Ui.waitFor(() -> search.nicknameFragment.getView() != null);
        View page = search.nicknameFragment.getView();

        // Searching with an empty box starts no activity.
        Ui.tap(page.findViewById(R.id.bt_seacher));
        assertNull(shadowOf(search).getNextStartedActivity());

        ((EditText) page.findViewById(R.id.et_nickname)).setText("芳");
        Ui.tap(page.findViewById(R.id.bt_seacher));
        SearchResultActivity results = Backend.next(search, SearchResultActivity.class);
        assertEquals("昵称搜索", ((TextView) results.findViewById(R.id.topbar_title)).getText().toString());
        RecyclerView list = results.findViewById(R.id.list);
        // Both names containing 芳 are listed, 小芳 first, and 小丽 is left out.
        Ui.waitFor(() -> Ui.names(list).size() == 2);
        assertEquals(Arrays.asList("小芳", "芳芳"), Ui.names(list));

        View card = Ui.card(list, 0);
        assertEquals("我想找25-30或41-50岁男士", ((TextView) card.findViewById(R.id.tv_conditions)).getText().toString());
        assertEquals("", ((TextView) Ui.card(list, 1).findViewById(R.id.tv_conditions)).getText().toString());
        // Tapping the item layout folds the details out and a second tap folds them back; tapping
        // the card itself opens her profile by her id.
        assertEquals(View.GONE, card.findViewById(R.id.tv_seacher_2).getVisibility());
        Ui.tap(card.findViewById(R.id.ly_item_layout));
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_seacher_2).getVisibility());
        Ui.tap(card.findViewById(R.id.ly_item_layout));
        assertEquals(View.GONE, card.findViewById(R.id.tv_seacher_2).getVisibility());
        Ui.tap(card);
        assertEquals(fang.id, Backend.next(results, VipInformationActivity.class).getIntent().getStringExtra("id"));
    }
}
