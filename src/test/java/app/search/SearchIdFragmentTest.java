package app.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.PageInfoBase;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.model.params.HomeUserInfoParams;
import com.elsavel.dorviren.ui.home.activity.SearchActivity;
import com.elsavel.dorviren.ui.home.activity.SearchResultActivity;
import com.elsavel.dorviren.util.CacheHelper;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** ID搜索: the typed id goes to the result screen, which asks searchHomeInfo and lists the user found. */
@RunWith(RobolectricTestRunner.class)
public class SearchIdFragmentTest {

    @After
    public void forgetTheAnswers() {
        ApiAnswers.reset();
    }

    @Test
    public void searchingAnIdListsTheUserWithThatId() throws InterruptedException {
        UserInfo me = new UserInfo();
        me.id = "me";
        CacheHelper.Companion.getInstance().loginRegisteredSuccess(me, "13800000000");
        UserInfo found = new UserInfo();
        found.id = "u8";
        found.nickName = "阿明";
        PageInfoBase<UserInfo> page = new PageInfoBase<>();
        page.datas = Collections.singletonList(found);
        page.maxPageNumber = 1;
        ApiAnswers api = new ApiAnswers().answer("searchHomeInfo", page).install();

        Intent idTab = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("index", 1);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, idTab).setup().get();
        ShadowLooper.idleMainLooper();
        View page1 = search.idFragment.getView();
        ((EditText) page1.findViewById(R.id.et_id)).setText("100086");
        page1.findViewById(R.id.bt_seacher).performClick();

        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        SearchResultActivity screen = Robolectric.buildActivity(SearchResultActivity.class, results).setup().get();
        RecyclerView list = screen.findViewById(R.id.list);
        ApiAnswers.waitFor(() -> list.getAdapter().getItemCount() > 0);

        HomeUserInfoParams asked = (HomeUserInfoParams) api.asked.get("searchHomeInfo")[0];
        assertEquals("100086", asked.searchId);
        assertEquals("me", asked.id);
        assertEquals("ID搜索", ((TextView) screen.findViewById(R.id.topbar_title)).getText().toString());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("阿明", ((TextView) card.findViewById(R.id.tv_user_name)).getText().toString());
    }
}
