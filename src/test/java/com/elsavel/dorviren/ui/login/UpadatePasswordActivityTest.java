/*
 * Walks a logged-in user from the Mine tab through the functions screen to the password screen. It
 * first tries a wrong old password, then the right one, and checks that the app forgets the login,
 * opens the login screen and that the server drops the old token. The test starts the server
 * itself, and the @After stops it.
 */
package com.elsavel.dorviren.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.user.activity.MyFunctionalAreasActivity;
import com.elsavel.dorviren.util.CacheHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import xboot.Store;
import xboot.User;

@RunWith(RobolectricTestRunner.class)
public class UpadatePasswordActivityTest {
    @After
    public void stopTheServer() {
        Backend.stop();
    }

    @Test
    public void aPasswordChangeChecksTheOldOneAndSendsBackToTheLoginScreen() throws Exception {
        Store store = Backend.start();
        User user = Backend.user(store, "13800000005", "小吴", "女");
        MainActivity main = Backend.login(user.phone);
        // The token is read before the change so the test can later ask the server whether it
        // still knows it.
        String token = CacheHelper.Companion.getInstance().getToken();
        main.findViewById(R.id.tab_mine).performClick();
        // Idling the main looper runs the work queued by the tab switch, so the Mine tab's views
        // exist before they are clicked.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.my_functional_areas_layout).performClick();
        MyFunctionalAreasActivity functions = Backend.next(main, MyFunctionalAreasActivity.class);
        functions.findViewById(R.id.update_password_layout).performClick();
        UpadatePasswordActivity change = Backend.next(functions, UpadatePasswordActivity.class);

        ((EditText) change.findViewById(R.id.et_old_password)).setText("not-mine");
        ((EditText) change.findViewById(R.id.et_set_password)).setText("changed1");
        ((EditText) change.findViewById(R.id.et_confirm_password)).setText("changed1");
        change.findViewById(R.id.bt_confirm).performClick();
        // "not-mine" is not the password the account was created with, so the server refuses it
        // with the wrong-old-password toast.
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("原密码错误"));
        assertTrue(ShadowToast.showedToast("原密码错误"));

        // The confirm button has the same 500 ms guard; only the old password changes, and both
        // new-password fields keep "changed1".
        Thread.sleep(510);
        ((EditText) change.findViewById(R.id.et_old_password)).setText(Backend.PASSWORD);
        change.findViewById(R.id.bt_confirm).performClick();
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("修改成功请重新登录"));
        assertFalse(CacheHelper.Companion.getInstance().isLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        // A null lookup shows the server has dropped the session the app held before the change.
        assertNull("the old session is over", store.byToken(token));
        // Logging in with "changed1" proves the server saved the new password.
        Backend.login(user.phone, "changed1");
    }
}
