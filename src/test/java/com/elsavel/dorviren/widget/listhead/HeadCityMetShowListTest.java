package com.elsavel.dorviren.widget.listhead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Ui;
import com.elsavel.dorviren.ui.show.activity.AppointmentDetailsActivity;
import com.elsavel.dorviren.ui.show.activity.MyAppointmentActivity;
import com.elsavel.dorviren.ui.user.activity.VipInfoActivity;
import com.elsavel.dorviren.ui.zone.activity.CityMetActivity;
import com.elsavel.dorviren.ui.zone.activity.Dating;
import com.elsavel.dorviren.ui.zone.activity.MakingAppointmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import xboot.Dates;
import xboot.Store;
import xboot.User;

/**
 * 同城交友 with its header (CityMetActivity, which no screen opens yet: started as the app would): the dates of my city,
 * 发布交友 for VIPs not banned for cancelling, 我的交友 leading to a date's details.
 */
@RunWith(RobolectricTestRunner.class)
public class HeadCityMetShowListTest {
    private Store store;
    private Dates dates;
    private User me;
    /**
     * Kept so that its id can be compared with the one the details screen receives.
     */
    private Dates.DateRecord film;

    @Before
    public void myDateAndOneIAppliedTo() throws Exception {
        store = Backend.start();
        dates = store.area(Dates.class);
        me = person("13800000141", "小美", "女");
        User wang = person("13800000142", "小王", "男");
        film = dates.publish(me, "看电影", "2030-05-01 18:30", "西湖区", "万达影城", "男", "2", 2000, "N");
        dates.apply(wang, film);
        dates.apply(me, dates.publish(wang, "聚餐", "2030-05-02 12:00", "上城区", "河坊街", "女", "", 3000, "N"));
    }

    private User person(String phone, String nick, String sex) {
        User user = Backend.user(store, phone, nick, sex);
        // Both users are in the same city, so my city's list shows both dates.
        user.nowCity = "杭州市";
        user.loveValue = 5000;
        return user;
    }

    private CityMetActivity open() throws InterruptedException {
        Backend.login(me.phone);
        // Built directly with Robolectric because no screen starts it.
        CityMetActivity screen = Robolectric.buildActivity(CityMetActivity.class).setup().get();
        Ui.calm(screen);
        return screen;
    }

    @After
    public void stopTheServer() {
        Backend.stop();
    }

    @Test
    public void onlyAVipMayPublishADate() throws Exception {
        CityMetActivity screen = open();
        assertNotNull(Dating.row(screen.findViewById(R.id.list), "聚餐"));
        assertNotNull(Dating.row(screen.findViewById(R.id.list), "看电影"));
        screen.findViewById(R.id.bt_appointment).performClick();
        // Tapping publish as a non-VIP only shows a dialog; the VIP page opens after the dialog's
        // confirmation.
        assertNull(shadowOf(screen).getNextStartedActivity());
        Dating.dialog("只有VIP用户才可以发布交友，是否充值VIP？").findViewById(R.id.button_Confirmation).performClick();
        assertEquals(VipInfoActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aVipBannedForCancellingMayNotPublishUntilTheBanIsLifted() throws Exception {
        me.isVip = "Y";
        // Three recorded cancellations put me under the ban.
        dates.cancels.put(me.id, 3);
        CityMetActivity screen = open();
        screen.findViewById(R.id.bt_appointment).performClick();
        Dating.dialog("由于您多次恶意取消交友，您已被禁止参与交友活动！").findViewById(R.id.button_Confirmation).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());

        dates.cancels.remove(me.id);
        Thread.sleep(510);
        screen.findViewById(R.id.bt_appointment).performClick();
        // The publish screen starts only after the server answers the second tap, so the test
        // waits for a started activity before taking it.
        com.elsavel.dorviren.data.ApiAnswers.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Backend.next(screen, MakingAppointmentActivity.class);
    }

    @Test
    public void myDatesLeadToADatesDetails() throws Exception {
        CityMetActivity screen = open();
        screen.findViewById(R.id.bt_my_appointment).performClick();
        MyAppointmentActivity mine = Backend.next(screen, MyAppointmentActivity.class);
        Ui.calm(mine);
        assertNotNull("the date she applied to", Dating.row(mine.findViewById(R.id.list), "河坊街"));
        View published = Dating.row(mine.findViewById(R.id.list), "万达影城");
        // For my own published date, the row's action offers 去确定报名者.
        assertEquals("去确定报名者", ((TextView) published.findViewById(R.id.go_to_ob)).getText().toString());

        published.performClick();
        AppointmentDetailsActivity details = Backend.next(mine, AppointmentDetailsActivity.class);
        // Details receive the date's id as the id extra.
        assertEquals(film.id, details.getIntent().getStringExtra("id"));
        assertNotNull("the applicant", Dating.row(details.findViewById(R.id.list), "小王"));
    }
}
