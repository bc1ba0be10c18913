package com.elsavel.dorviren.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.model.bean.UserInfo;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Another user's mate conditions (婚恋条件), opened from their profile. */
@RunWith(RobolectricTestRunner.class)
public class UserMarriageConditionsActivityTest {

    @After
    public void forgetTheBackend() {
        ApiAnswers.reset();
    }

    @Test
    public void anotherUsersConditionsAreAskedForAsTheirsAndCannotBeSaved() {
        UserInfo me = new UserInfo();
        me.setId("me");
        App.getInstance().setUserInfo(me);
        ApiAnswers backend = new ApiAnswers().install();

        Intent theirs = new Intent(RuntimeEnvironment.getApplication(), UserMarriageConditionsActivity.class).putExtra("userId", "her");
        UserMarriageConditionsActivity screen = Robolectric.buildActivity(UserMarriageConditionsActivity.class, theirs).setup().get();

        assertEquals(Arrays.asList("her", "1"), Arrays.asList(backend.asked.get("getUserMateCondition")));
        assertEquals(View.GONE, screen.findViewById(R.id.bt_confirm).getVisibility());
        assertFalse(screen.findViewById(R.id.age_cardview).isEnabled());
    }
}
