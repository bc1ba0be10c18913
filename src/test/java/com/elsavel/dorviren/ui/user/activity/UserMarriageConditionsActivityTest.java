/*
 * Checks the read-only view of another user's mate conditions. Her conditions are set on the
 * server's user record, then the screen opened from her profile's layout7 entry shows them as
 * labels. The confirm button is gone and the age card is disabled, so nothing there can be
 * changed.
 */
package com.elsavel.dorviren.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Ui;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xboot.People;
import xboot.Store;
import xboot.User;

/** Another user's mate conditions (婚恋条件), opened from her profile: shown as she saved them, and not editable. */
@RunWith(RobolectricTestRunner.class)
public class UserMarriageConditionsActivityTest {
    private Store store;

    @Before
    public void server() throws Exception {
        store = Backend.start();
    }

    private static String label(UserMarriageConditionsActivity screen, int id) {
        // Reads a label's current text by its view id.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @After
    public void stopTheServer() {
        Backend.stop();
    }

    @Test
    public void herConditionsShowReadOnly() throws InterruptedException {
        User me = Backend.user(store, "13800000001", "小张", "男");
        User her = Backend.user(store, "13800000002", "小芳", "女");
        her.mateCondition = new People.Condition();
        // The codes "2,3" and "3" become the ranges asserted below: 25-30,31-35 and 170-180.
        her.mateCondition.age = "2,3";
        her.mateCondition.educationLevel = "本科";
        her.mateCondition.stature = "3";
        MainActivity main = Ui.login(me.phone);
        RecyclerView list = main.findViewById(R.id.list);
        Ui.waitFor(() -> !Ui.names(list).isEmpty());
        // The card at index 1 is her profile.
        Ui.tap(Ui.card(list, 1));
        VipInformationActivity profile = Backend.next(main, VipInformationActivity.class);
        Ui.tap(profile.findViewById(R.id.layout7));
        UserMarriageConditionsActivity screen = Backend.next(profile, UserMarriageConditionsActivity.class);
        // Education shows in the select_smoking label; waiting for it means the conditions have
        // loaded before the other labels are read.
        Ui.waitFor(() -> "本科".equals(label(screen, R.id.select_smoking)));
        assertEquals("25-30,31-35", label(screen, R.id.select_age));
        assertEquals("170-180", label(screen, R.id.select_is_drinking));
        // Hidden, not just disabled, so there is no way to save from this screen.
        assertEquals(View.GONE, screen.findViewById(R.id.bt_confirm).getVisibility());
        assertFalse(screen.findViewById(R.id.age_cardview).isEnabled());
    }
}
