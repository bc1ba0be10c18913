package com.elsavel.dorviren.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elsavel.dorviren.model.RecommendedUser;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.ui.login.LoginActivity;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogHelperTest {

    /** Which of the popup's three offers (its text and its OK) the pair of users gets. */
    private static String offer(int myType, int theirType) {
        UserInfo me = new UserInfo();
        me.setType(myType);
        RecommendedUser them = new RecommendedUser();
        them.setType(theirType);
        StringBuilder ran = new StringBuilder();
        DialogHelper.INSTANCE.determineTheTypeOfUser(them, me,
                () -> { ran.append("member "); return Unit.INSTANCE; },
                () -> { ran.append("matchmaker "); return Unit.INSTANCE; },
                () -> { ran.append("invite "); return Unit.INSTANCE; });
        return ran.toString().trim();
    }

    @Test
    public void eachPairOfUsersGetsOneOffer() {
        assertEquals("member", offer(2, 1));
        // a member shown a matchmaker is offered the matchmaker's call only, not also the member chat
        assertEquals("matchmaker", offer(1, 3));
        assertEquals("matchmaker", offer(2, -1));
        assertEquals("invite", offer(3, 2));
    }

    @Test
    public void thePopupStaysAwayFromTheLoginScreen() {
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertFalse(DialogHelper.INSTANCE.getDialogCanShow());
        Robolectric.buildActivity(Activity.class).setup();
        assertTrue(DialogHelper.INSTANCE.getDialogCanShow());
    }
}
