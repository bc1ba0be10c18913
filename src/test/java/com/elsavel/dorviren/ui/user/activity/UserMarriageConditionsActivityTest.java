package com.elsavel.dorviren.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.model.bean.UserInfo;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;

/** Another user's mate conditions (婚恋条件), opened from their profile. */
@RunWith(RobolectricTestRunner.class)
public class UserMarriageConditionsActivityTest {

    @After
    public void forgetTheBackend() {
        ApiManger.apiService = null;
    }

    @Test
    public void anotherUsersConditionsAreAskedForAsTheirsAndCannotBeSaved() {
        UserInfo me = new UserInfo();
        me.setId("me");
        App.getInstance().setUserInfo(me);
        List<String> asked = new ArrayList<>();
        ApiManger.apiService = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                new Class<?>[]{ApiService.class}, (proxy, method, args) -> {
                    if ("getUserMateCondition".equals(method.getName())) {
                        asked.addAll(Arrays.asList((String) args[0], (String) args[1]));
                    }
                    return Observable.never();
                });

        Intent theirs = new Intent(RuntimeEnvironment.getApplication(), UserMarriageConditionsActivity.class).putExtra("userId", "her");
        UserMarriageConditionsActivity screen = Robolectric.buildActivity(UserMarriageConditionsActivity.class, theirs).setup().get();

        assertEquals(Arrays.asList("her", "1"), asked);
        assertEquals(View.GONE, screen.findViewById(R.id.bt_confirm).getVisibility());
        assertFalse(screen.findViewById(R.id.age_cardview).isEnabled());
    }
}
