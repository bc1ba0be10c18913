package com.elsavel.dorviren.ui.user.activity;

import static org.junit.Assert.assertEquals;

import android.widget.Button;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.model.bean.DictParam;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.model.params.UpdateUserParams;
import com.elsavel.dorviren.util.CacheHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Editing my profile (我的资料 tab of 我的资料 screen). */
@RunWith(RobolectricTestRunner.class)
public class MyUserInfoActivityTest {

    @After
    public void forgetTheBackend() {
        ApiAnswers.reset();
    }

    @Test
    public void savingSendsMyLoadedProfileWithTheChangedField() throws InterruptedException {
        UserInfo me = new UserInfo();
        me.setId("me");
        CacheHelper.Companion.getInstance().loginRegisteredSuccess(me, "13800000000");
        UserInfo loaded = new UserInfo();
        loaded.id = "me";
        loaded.nickName = "小明";
        loaded.sex = "男";
        loaded.stature = "175";
        loaded.maritalStatus = "已婚";
        ApiAnswers backend = new ApiAnswers().answer("getUserInfo", loaded).answer("updateUserInfo", loaded).install();

        MyUserInfoActivity screen = Robolectric.buildActivity(MyUserInfoActivity.class).setup().get();
        TextView nickname = screen.findViewById(R.id.tv_nickname);
        ApiAnswers.waitFor(() -> "小明".equals(nickname.getText().toString()));
        assertEquals("175cm", ((TextView) screen.findViewById(R.id.select_height)).getText().toString());

        Button edit = screen.findViewById(R.id.bt_confirm);
        edit.performClick();
        assertEquals("保存", edit.getText().toString());
        screen.infoFragment.selectValue(7, new DictParam("", "未婚", "2"));
        Thread.sleep(510); // the button takes one tap per 500 ms
        edit.performClick();
        ApiAnswers.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("编辑", edit.getText().toString());
        UpdateUserParams sent = (UpdateUserParams) backend.asked.get("updateUserInfo")[0];
        assertEquals("me", sent.id);
        assertEquals("小明", sent.nickName);
        assertEquals("175", sent.stature);
        assertEquals("未婚", sent.maritalStatus);
    }
}
