/*
 * Drives the feedback screen under Robolectric against a backend started inside the test. A seeded
 * user logs in and walks from the 我的 tab through the 功能区 screen to feedback. The test first
 * submits with nothing entered and expects a refusal toast. It then types text, attaches one
 * staged picture through the image picker and submits again. Last it checks that the screen closes
 * and that the store holds one idea carrying that user, that text and one image.
 */
package com.elsavel.dorviren.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.Phone;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.Pictures;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Taps;
import com.elsavel.dorviren.ui.MainActivity;
import com.ruanyun.imagepicker.ui.ImagesGridActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import xboot.Mine;
import xboot.Store;
import xboot.User;

/** 意见反馈 (功能区 of the 我的 tab): text and pictures reach the server. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    @After
    public void hangUp() throws ReflectiveOperationException {
        // JUnit runs @After methods even when an assertion failed, so the backend started inside
        // the test is stopped either way.
        Backend.stop();
    }


    @Test
    public void anEmptyFeedbackIsRefusedAndTextWithAPictureIsSent() throws Exception {
        Store store = Backend.start();
        User me = Backend.user(store, "13800000001", "小明", "男");
        // Staged before the screens open; the picker step below selects it by index 0.
        Pictures.put("screen.png");
        MainActivity main = Backend.login(me.phone);
        View mine = Phone.mineTab(main);
        mine.findViewById(R.id.my_functional_areas_layout).performClick();
        MyFunctionalAreasActivity areas = Backend.next(main, MyFunctionalAreasActivity.class);
        areas.findViewById(R.id.feedback_layout).performClick();
        FeedbackActivity screen = Backend.next(areas, FeedbackActivity.class);

        screen.findViewById(R.id.bt_submit).performClick();
        // The first submit has empty text and no picture, so the toast asks for one or the other.
        assertEquals("请输入内容或者选择图片", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_centent)).setText("希望增加夜间模式");
        RecyclerView pictures = screen.findViewById(R.id.ryPicView);
        // The grid holds only its add tile at first; waiting for that single child makes sure it
        // is laid out before the tap below.
        ApiAnswers.waitFor(() -> pictures.getChildCount() == 1);
        pictures.getChildAt(0).performClick(); // the add tile
        // After one picture is picked, the picker's button label starts with 完成(1/, and only that
        // prefix is matched.
        Taps.choose(screen, ImagesGridActivity.class, picker -> {
            Pictures.pick(picker, 0);
            Taps.tap(picker.getWindow().getDecorView(), "完成(1/");
        });
        Thread.sleep(510); // the button takes one tap per 500 ms
        screen.findViewById(R.id.bt_submit).performClick();
        // The upload and post answer asynchronously, and the screen finishing marks the send as
        // done.
        ApiAnswers.waitFor(screen::isFinishing);

        assertTrue(screen.isFinishing());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // Index 0 is safe because this test creates the only idea.
        Mine.Idea idea = store.area(Mine.class).ideas.get(0);
        assertEquals(me.id, idea.userId);
        assertEquals("希望增加夜间模式", idea.remark);
        assertEquals(1, idea.imgList.size());
    }
}
