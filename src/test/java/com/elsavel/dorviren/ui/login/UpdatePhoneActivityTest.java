/*
 * Checks that a phone-number change becomes a request awaiting review rather than an immediate
 * change. A logged-in user reaches the change screen, gets a code for the new number from the
 * server, is stopped for a missing reason, then submits. The account keeps its old number, and
 * reopening the screen shows the pending status, the requested number and no confirm button.
 */
package com.elsavel.dorviren.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.user.activity.MyFunctionalAreasActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import xboot.Store;
import xboot.User;

@RunWith(RobolectricTestRunner.class)
public class UpdatePhoneActivityTest {
    @After
    public void stopTheServer() {
        Backend.stop();
    }

    @Test
    public void aPhoneChangeRequestWaitsForTheAudit() throws Exception {
        Store store = Backend.start();
        User user = Backend.user(store, "13800000006", "小郑", "男");
        MainActivity main = Backend.login(user.phone);
        main.findViewById(R.id.tab_mine).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.my_functional_areas_layout).performClick();
        MyFunctionalAreasActivity functions = Backend.next(main, MyFunctionalAreasActivity.class);
        functions.findViewById(R.id.update_phone_layout).performClick();
        UpdatePhoneActivity change = Backend.next(functions, UpdatePhoneActivity.class);

        ((EditText) change.findViewById(R.id.et_phone)).setText("13900000006");
        change.findViewById(R.id.tv_vcode).performClick();
        // Instead of waiting for a toast, the test waits until the server has stored a code for
        // the new number under type "3", then types that exact code.
        ApiAnswers.waitFor(() -> store.lastCode("13900000006", "3") != null);
        ((EditText) change.findViewById(R.id.et_code)).setText(store.lastCode("13900000006", "3"));
        change.findViewById(R.id.bt_confirm).performClick();
        // The toast is checked with no wait, so the missing-reason check is done on the screen
        // itself, with no server round trip awaited.
        assertTrue("the reason is asked for", ShadowToast.showedToast("请输入换绑原因"));

        // Waits out the confirm button's 500 ms guard before the second tap.
        Thread.sleep(510);
        ((EditText) change.findViewById(R.id.et_remarks)).setText("旧号码不用了");
        change.findViewById(R.id.bt_confirm).performClick();
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("申请成功"));
        // After a successful request the account still has its old number, since the change only
        // waits for review.
        assertEquals("13800000006", user.phone);

        // The functions screen is still the one that starts the change screen, so tapping its row
        // again opens a fresh change screen.
        functions.findViewById(R.id.update_phone_layout).performClick();
        UpdatePhoneActivity again = Backend.next(functions, UpdatePhoneActivity.class);
        TextView status = again.findViewById(R.id.tv_status);
        // The status is loaded from the server, so the test waits until the text is no longer
        // empty before comparing it.
        ApiAnswers.waitFor(() -> status.getText().length() > 0);
        assertEquals("正在审核中，请耐心等待审核结果", status.getText().toString());
        assertEquals("13900000006", ((EditText) again.findViewById(R.id.et_phone)).getText().toString());
        // With the request pending the confirm button is gone, so a second request cannot be sent
        // from this screen.
        assertEquals(View.GONE, again.findViewById(R.id.bt_confirm).getVisibility());
    }
}
