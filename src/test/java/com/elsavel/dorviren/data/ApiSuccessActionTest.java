package com.elsavel.dorviren.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.ui.login.LoginActivity;
import com.elsavel.dorviren.util.CacheHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ApiSuccessActionTest {
    private final StringBuilder seen = new StringBuilder();

    private ApiSuccessAction<ResultBase<String>> action(Activity context) {
        return new ApiSuccessAction<ResultBase<String>>(context) {
            @Override
            public void onSuccess(ResultBase<String> data) {
                seen.append("ok:").append(data.data);
            }

            @Override
            public void onError(int code, String message) {
                seen.append("error:").append(code).append(' ').append(message);
            }
        };
    }

    private static ResultBase<String> answer(int code, String message, String data) {
        ResultBase<String> result = new ResultBase<>();
        result.code = code;
        result.message = message;
        result.data = data;
        return result;
    }

    @Test
    public void successAndErrorCodesReachTheirCallbacks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        action(activity).call(answer(200, "", "x"));
        action(activity).call(answer(300, "余额不足", null));
        assertEquals("ok:xerror:300 余额不足", seen.toString());
    }

    @Test
    public void anExpiredSessionLogsOutAndOpensTheLoginScreen() {
        UserInfo user = new UserInfo();
        user.id = "1";
        CacheHelper.Companion.getInstance().loginRegisteredSuccess(user, "13800000000");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ApiSuccessAction<ResultBase<String>> action = action(activity);
        action.call(answer(401, "", null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.submit_pay_dailog).performClick();
        assertFalse(CacheHelper.Companion.getInstance().isLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", seen.toString());
    }
}
