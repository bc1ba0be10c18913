/*
 * Opens the 功能区 screen from the 我的 tab as a seeded, logged-in user and taps its three entries in
 * turn. Each tap must start its own activity (change password, change phone, feedback), and the
 * started screen must not be finishing. The backend is started inside the test and stopped after
 * it.
 */
package com.elsavel.dorviren.ui.user.activity;

import static org.junit.Assert.assertFalse;

import android.view.View;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.Phone;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.login.UpadatePasswordActivity;
import com.elsavel.dorviren.ui.login.UpdatePhoneActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xboot.Store;
import xboot.User;

/** 功能区 (from the 我的 tab): change password, change phone and feedback. */
@RunWith(RobolectricTestRunner.class)
public class MyFunctionalAreasActivityTest {
    @After
    public void hangUp() throws ReflectiveOperationException {
        Backend.stop();
    }


    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        Store store = Backend.start();
        User me = Backend.user(store, "13800000001", "小明", "男");
        MainActivity main = Backend.login(me.phone);
        View mine = Phone.mineTab(main);
        mine.findViewById(R.id.my_functional_areas_layout).performClick();
        MyFunctionalAreasActivity screen = Backend.next(main, MyFunctionalAreasActivity.class);

        // All three taps are made on the same 功能区 screen one after another, and each one is paired
        // with the class it should open.
        screen.findViewById(R.id.update_password_layout).performClick();
        assertFalse(Backend.next(screen, UpadatePasswordActivity.class).isFinishing());
        screen.findViewById(R.id.update_phone_layout).performClick();
        assertFalse(Backend.next(screen, UpdatePhoneActivity.class).isFinishing());
        screen.findViewById(R.id.feedback_layout).performClick();
        assertFalse(Backend.next(screen, FeedbackActivity.class).isFinishing());
    }
}
