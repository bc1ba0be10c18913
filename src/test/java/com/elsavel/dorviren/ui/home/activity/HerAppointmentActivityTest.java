/*
 * Follows a user from the dating square to a publisher's profile and her list of dates, then
 * applies to two of them. The backend is started inside the test and stopped after it. The dates
 * are published straight into the Dates area, and one of them is given status 6. Rows are found by
 * the place text they show, and the checks read the applicants lists the backend keeps.
 */
package com.elsavel.dorviren.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Ui;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.ui.zone.activity.Dating;
import com.elsavel.dorviren.ui.zone.activity.NewCityMetActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import xboot.Dates;
import xboot.Store;
import xboot.User;

/** TA的预约: from a publisher's avatar on the dating square to her profile, her dates, and applying to one. */
@RunWith(RobolectricTestRunner.class)
public class HerAppointmentActivityTest {

    @After
    public void stopTheServer() {
        Backend.stop();
    }

    @Test
    public void iApplyToOneOfHerDatesFromHerProfile() throws Exception {
        Store store = Backend.start();
        Dates dates = store.area(Dates.class);
        User she = Backend.user(store, "13800000151", "小美", "女");
        she.nowCity = "杭州市";
        she.loveValue = 9000;
        // Both users are put in 杭州市 before the square opens.
        User me = Backend.user(store, "13800000152", "小王", "男");
        me.nowCity = "杭州市";
        dates.publish(she, "看电影", "2030-05-01 18:30", "西湖区", "万达影城", "男", "2", 2000, "N");
        Dates.DateRecord dinner = dates.publish(she, "聚餐", "2030-05-02 12:00", "上城区", "河坊街", "男", "", 3000, "N");
        Dates.DateRecord done = dates.publish(she, "唱歌", "2030-04-01 20:00", "上城区", "KTV", "男", "", 2000, "N");
        done.status = 6;

        // The 聚餐 row is found by its place, 河坊街. Its avatar leads to her profile, and layout5
        // there leads to her dates.
        NewCityMetActivity square = Dating.open(me, 0);
        Dating.row(square.findViewById(R.id.container), "河坊街").findViewById(R.id.iv_head).performClick();
        VipInformationActivity profile = Backend.next(square, VipInformationActivity.class);
        ApiAnswers.waitFor(() -> profile.getUserInfo() != null);
        profile.findViewById(R.id.layout5).performClick();
        HerAppointmentActivity hers = Backend.next(profile, HerAppointmentActivity.class);
        Ui.calm(hers);
        assertNotNull(Dating.row(hers.findViewById(R.id.list), "万达影城"));
        View row = Dating.row(hers.findViewById(R.id.list), "河坊街");

        // Applying to the dinner adds exactly my id to its applicants. Applying to the status-6
        // KTV date is refused with a toast and leaves its applicants empty.
        row.findViewById(R.id.bt_apply).performClick();
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("报名成功"));
        assertEquals(Collections.singletonList(me.id), dinner.applicants);

        Dating.row(hers.findViewById(R.id.list), "KTV").findViewById(R.id.bt_apply).performClick();
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("该交友已停止报名"));
        assertTrue("a finished date takes no applicants", done.applicants.isEmpty());
    }
}
