package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.PageInfoBase;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.model.bean.HomeUserInfo;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.model.params.HomeUserInfoParams;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity;
import com.elsavel.dorviren.util.CacheHelper;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The 首页 tab: recommended users of the other sex, and a card opening that user's profile. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @After
    public void forgetTheAnswers() {
        ApiAnswers.reset();
    }

    @Test
    public void theHomeTabListsRecommendedWomenForAManAndACardOpensTheProfile() throws InterruptedException {
        UserInfo me = new UserInfo();
        me.id = "me";
        me.sex = "男";
        CacheHelper.Companion.getInstance().loginRegisteredSuccess(me, "13800000000");
        HomeUserInfo her = new HomeUserInfo();
        her.setId("u7");
        her.setNickName("小芳");
        PageInfoBase<HomeUserInfo> page = new PageInfoBase<>();
        page.datas = Collections.singletonList(her);
        page.maxPageNumber = 1;
        ApiAnswers api = new ApiAnswers().answer("getHomeInfo", page).install();

        // what LoginActivity does after a login
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivity.Companion.start(login, 0);
        Intent start = shadowOf(login).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        RecyclerView list = main.findViewById(R.id.list);
        ApiAnswers.waitFor(() -> list.getAdapter().getItemCount() > 1);

        HomeUserInfoParams asked = (HomeUserInfoParams) api.asked.get("getHomeInfo")[0];
        assertEquals("me", asked.id);
        assertEquals(1, asked.searchType);
        assertEquals("女", asked.sex);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View card = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("小芳", ((TextView) card.findViewById(R.id.tv_user_name)).getText().toString());

        card.performClick();
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(VipInformationActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("u7", profile.getStringExtra("id"));
        assertEquals("me", profile.getStringExtra("userId"));
    }
}
