package com.elsavel.dorviren.ui.cooperationtojoin.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.util.CacheHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The application to open a franchise store.
 */
@RunWith(RobolectricTestRunner.class)
public class IWantToJoinActivityTest {

    @Test
    public void theSmsCodeNeedsAPhoneAndTheFormAsksForTheNameBeforeTheAge() throws InterruptedException {
        UserInfo me = new UserInfo();
        me.id = "me";
        me.setSex("女");
        CacheHelper.Companion.getInstance().loginRegisteredSuccess(me, "13800000000");
        IWantToJoinActivity screen = Robolectric.buildActivity(IWantToJoinActivity.class).setup().get();

        screen.findViewById(R.id.verificationCode).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.bt_submit).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.userName)).setText("张三");
        Thread.sleep(600); // the submit button ignores a second tap within 500 ms
        screen.findViewById(R.id.bt_submit).performClick();
        assertEquals("请选择年龄", ShadowToast.getTextOfLatestToast());
    }
}
