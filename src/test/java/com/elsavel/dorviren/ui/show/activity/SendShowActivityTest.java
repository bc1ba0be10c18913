package com.elsavel.dorviren.ui.show.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.util.CacheHelper;
import com.elsavel.dorviren.util.OSSPlainTextAKSKCredentialInfo;

import okhttp3.RequestBody;
import okio.Buffer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Publishing a post (发晒晒) from the 晒晒 tab's send button. */
@RunWith(RobolectricTestRunner.class)
public class SendShowActivityTest {

    @After
    public void forgetTheBackend() {
        ApiAnswers.reset();
    }

    @Test
    public void anEmptyPostIsRefusedAndATextPostIsSentAsMine() throws Exception {
        UserInfo me = new UserInfo();
        me.setId("me");
        CacheHelper.Companion.getInstance().loginRegisteredSuccess(me, "13800000000");
        ApiAnswers backend = new ApiAnswers()
                .answerAsIs("getOSSUpToken", new OSSPlainTextAKSKCredentialInfo())
                .answer("sendShowShow", "").install();
        SendShowActivity screen = Robolectric.buildActivity(SendShowActivity.class).setup().get();

        screen.findViewById(R.id.topbar_right_text).performClick();
        assertEquals("请输入内容或者选择图片", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.asked.containsKey("sendShowShow"));

        ((EditText) screen.findViewById(R.id.et_centent)).setText("今天天气真好");
        screen.findViewById(R.id.topbar_right_text).performClick();
        ApiAnswers.waitFor(screen::isFinishing);

        assertTrue(screen.isFinishing());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        Buffer body = new Buffer();
        ((RequestBody) backend.asked.get("sendShowShow")[0]).writeTo(body);
        JSONObject sent = new JSONObject(body.readUtf8());
        assertEquals("me", sent.getString("userId"));
        assertEquals("今天天气真好", sent.getString("content"));
    }
}
