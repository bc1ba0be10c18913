/*
 * Checks the city dating screen against a per-test backend that has three published dates, two in
 * 郑州市 and one in 北京市, and a viewer living in 郑州市. The single test finds rows by their subject,
 * then applies to one date twice and checks the applicants kept in the store.
 */
package com.elsavel.dorviren.ui.zone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiAnswers;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import xboot.Dates;
import xboot.Store;
import xboot.User;

/** 专区 → 同城交友: the dating square of my city and applying to a date there. */
@RunWith(RobolectricTestRunner.class)
public class NewCityMetActivityTest {
    private Store store;
    private Dates dates;
    private User me;
    /**
     * Kept to read its applicants list after applying.
     */
    private Dates.DateRecord film;

    @Before
    public void twoDatesInMyCityAndOneElsewhere() throws Exception {
        store = Backend.start();
        dates = store.area(Dates.class);
        film = dates.publish(person("13800000101", "小美", "郑州市"), "看电影", "2030-05-01 18:30", "郑州市", "万达影城", "男", "2", 2000, "N");
        dates.publish(person("13800000102", "小丽", "郑州市"), "聚餐", "2030-05-02 12:00", "郑州市", "德化街", "男", "", 3000, "N");
        dates.publish(person("13800000103", "小京", "北京市"), "唱歌", "2030-05-03 20:00", "北京市", "三里屯", "男", "", 2000, "N");
        me = person("13800000104", "小王", "郑州市");
    }

    private User person(String phone, String nick, String city) {
        // Only 小王 is male; every user gets the given city and 5000 hearts.
        User user = Backend.user(store, phone, nick, nick.equals("小王") ? "男" : "女");
        user.nowCity = city;
        user.loveValue = 5000;
        return user;
    }

    @After
    public void stopTheServer() {
        Backend.stop();
    }

    @Test
    public void theSquareListsTheDatesOfMyCityAndAnApplicationReachesThePublisher() throws Exception {
        NewCityMetActivity screen = Dating.open(me, 0);
        View row = Dating.row(screen.findViewById(R.id.container), "看电影");
        assertNotNull("小美's date is listed", row);
        assertNotNull("小丽's date is listed", Dating.row(screen.findViewById(R.id.container), "聚餐"));
        // The 北京市 date must not appear on a 郑州市 viewer's screen.
        assertFalse("a date of another city is not", Dating.shows(screen.findViewById(R.id.container), "唱歌"));

        // The first application is stored with my id as the only applicant.
        row.findViewById(R.id.bt_apply).performClick();
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("报名成功"));
        assertTrue(ShadowToast.showedToast("报名成功"));
        assertEquals(Collections.singletonList(me.id), film.applicants);

        // A second tap after more than 500 ms is refused with a toast, and the applicant list
        // stays at one.
        Thread.sleep(510);
        row.findViewById(R.id.bt_apply).performClick();
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("您已报名该交友"));
        assertTrue("a second application is refused", ShadowToast.showedToast("您已报名该交友"));
        assertEquals(1, film.applicants.size());
    }
}
