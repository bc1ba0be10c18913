package com.elsavel.dorviren.widget.listhead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.model.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The 同城交友 header's 发布交友 button. */
@RunWith(RobolectricTestRunner.class)
public class HeadCityMetShowListTest {

    @Test
    public void onlyAVipMayPublishADate() {
        UserInfo me = new UserInfo();
        me.setId("me");
        me.setIsVip("N");
        App.getInstance().setUserInfo(me);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HeadCityMetShowList header = new HeadCityMetShowList(activity);

        header.bt1.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("只有VIP用户才可以发布交友，是否充值VIP？",
                ((TextView) prompt.findViewById(R.id.tv_prompt)).getText().toString());
        prompt.findViewById(R.id.button_Confirmation).performClick();
        assertEquals("com.elsavel.dorviren.ui.user.activity.VipInfoActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
