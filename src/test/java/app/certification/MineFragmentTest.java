package app.certification;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.util.CacheHelper;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The 我的 tab: my own profile summary as the server gives it. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private ActivityController<MainActivity> controller;

    @After
    public void forgetTheBackend() {
        controller.pause().stop().destroy(); // stops the pull-to-refresh animation, which would run on into later tests
        ApiAnswers.reset();
    }

    @Test
    public void theMineTabShowsTheLoggedInUserAsLoaded() throws InterruptedException {
        UserInfo me = new UserInfo();
        me.setId("me");
        me.token = "t0";
        CacheHelper.Companion.getInstance().loginRegisteredSuccess(me, "13800000000");
        UserInfo loaded = new UserInfo();
        loaded.id = "me";
        loaded.nickName = "小明";
        loaded.searchId = "100086";
        loaded.loveValue = "30";
        loaded.informationValue = "80%";
        loaded.isVip = "Y";
        loaded.expiryDate = "2030-01-01";
        ApiAnswers backend = new ApiAnswers().answer("getUserInfo", loaded).install();

        Intent mineTab = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(MainActivity.EXTRA_INDEX, 4);
        controller = Robolectric.buildActivity(MainActivity.class, mineTab).setup();
        MainActivity main = controller.get();
        TextView nickname = main.findViewById(R.id.tv_nickname);
        ApiAnswers.waitFor(() -> "小明".equals(nickname.getText().toString()));

        assertEquals(Arrays.asList("me", "me", "2"), Arrays.asList(backend.asked.get("getUserInfo")));
        assertEquals("小明", nickname.getText().toString());
        assertEquals("ID:100086", ((TextView) main.findViewById(R.id.tv_user_id)).getText().toString());
        assertEquals("情缘值:30", ((TextView) main.findViewById(R.id.tv_love_value)).getText().toString());
        assertEquals("信息完整度：80%", ((TextView) main.findViewById(R.id.tv_nformation_integrity)).getText().toString());
        assertEquals("VIP将于2030-01-01到期", ((TextView) main.findViewById(R.id.tv_vip)).getText().toString());
        assertEquals("t0", CacheHelper.Companion.getInstance().getToken());
        assertEquals("小明", App.getInstance().getUserInfo().getNickName());
    }
}
