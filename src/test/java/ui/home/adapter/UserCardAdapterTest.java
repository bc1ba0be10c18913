package ui.home.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.model.params.HomeUserInfoParams;
import com.elsavel.dorviren.ui.home.activity.SearchResultActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A card in the search results (SearchResultActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class UserCardAdapterTest {

    @Test
    public void theWantedAgeCodesReadAsRangesForTheOtherSex() {
        HomeUserInfoParams params = new HomeUserInfoParams();
        params.searchType = 2;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .putExtra("params", params).putExtra("titleName", "条件搜索");
        SearchResultActivity screen = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        UserInfo user = new UserInfo();
        user.sex = "男";
        user.ageStr = "2,5";
        List<UserInfo> users = new ArrayList<>();
        users.add(user);
        screen.getAdapter().refresh(users);
        screen.getHeaderAdapter().notifyDataSetChanged();
        ShadowLooper.idleMainLooper();

        RecyclerView list = screen.findViewById(R.id.list);
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("我想找25-30或41-50岁女士", ((TextView) card.findViewById(R.id.tv_conditions)).getText().toString());
    }
}
