package com.elsavel.dorviren.ui.home.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.util.CacheHelper;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Another user's profile: it loads with the ids its callers pass, and its button follows her. */
@RunWith(RobolectricTestRunner.class)
public class VipInformationActivityTest {

    @After
    public void forgetTheAnswers() {
        ApiAnswers.reset();
    }

    @Test
    public void theFollowButtonFollowsTheUserShown() throws InterruptedException {
        UserInfo me = new UserInfo();
        me.id = "me";
        CacheHelper.Companion.getInstance().loginRegisteredSuccess(me, "13800000000");
        UserInfo her = new UserInfo();
        her.id = "u7";
        her.nickName = "小芳";
        her.imgList = new ArrayList<>();
        ApiAnswers api = new ApiAnswers().answer("getUserInfo", her)
                .answer("addAttention", null).install();

        // what a home card does
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipInformationActivity.class)
                .putExtra("id", "u7").putExtra("userId", "me");
        VipInformationActivity profile = Robolectric.buildActivity(VipInformationActivity.class, intent).setup().get();
        TextView name = profile.findViewById(R.id.tv_nickname);
        ApiAnswers.waitFor(() -> "小芳".equals(name.getText().toString()));
        assertArrayEquals(new Object[]{"u7", "me", "1"}, api.asked.get("getUserInfo"));
        Button follow = profile.findViewById(R.id.bt_focus_on);
        assertEquals("+关注", follow.getText().toString());

        follow.performClick();
        ApiAnswers.waitFor(() -> profile.getUserInfo().isFocusOn());
        assertArrayEquals(new Object[]{"u7", "me"}, api.asked.get("addAttention"));
        assertEquals("取消喜欢", follow.getText().toString());
    }
}
