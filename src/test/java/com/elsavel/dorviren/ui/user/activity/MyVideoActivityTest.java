/*
 * Checks the 我的视频 screen with three videos in the store: another user's approved one, my approved
 * older one, and my new one still under review. Only my two are listed, newest first, each showing
 * its title followed by its review state. With 0 allowed seconds, the upload entry answers with a
 * no-permission toast. Tapping the first row's image and confirming deletes only that video.
 * VideoScreens.closeAll runs after the test.
 */
package com.elsavel.dorviren.ui.user.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Ui;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.video.videolike.VideoScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import xboot.Store;
import xboot.User;
import xboot.Videos;

/** 我的视频: my videos with their review state, deleting one, and the upload offer's VIP gate. */
@RunWith(RobolectricTestRunner.class)
public class MyVideoActivityTest {
    @After
    public void closeTheScreens() throws ReflectiveOperationException {
        VideoScreens.closeAll();
    }


    @Test
    public void myVideosShowTheirReviewStateOneIsDeletedAndWithoutVipNoUploadIsOffered() throws Exception {
        Store store = Backend.start();
        User me = Backend.user(store, "13800000001", "小明", "男");
        VideoScreens.passed(store, Backend.user(store, "13800000002", "小红", "女"), "她的舞蹈");
        Videos.Video old = VideoScreens.passed(store, me, "我的旧作");
        // Added without VideoScreens.passed, so it stays under review (审核中).
        Videos.of(store).add(me, "我的新作", VideoScreens.FILE, VideoScreens.FILE);

        MainActivity main = Backend.login(me.phone);
        main.findViewById(R.id.tab_mine).performClick();
        // Runs the posted main-thread work so that the 我的 tab's entry exists before it is clicked.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.my_video_layout).performClick();
        MyVideoActivity mine = Backend.next(main, MyVideoActivity.class);
        RecyclerView list = mine.findViewById(R.id.list);
        // Also waits for the allowed seconds to arrive as "0", so the upload tap below meets the
        // loaded no-VIP answer.
        ApiAnswers.waitFor(() -> list.getAdapter().getItemCount() == 2 && "0".equals(mine.getAllowedSeconds()));
        assertEquals("我的新作 审核中", row(list, 0));
        assertEquals("我的旧作 通过", row(list, 1));

        mine.findViewById(R.id.topbar_right_text).performClick();
        assertEquals("您当前无权限上传视频", ShadowToast.getTextOfLatestToast());

        Ui.row(list, 0).findViewById(R.id.image).performClick();
        // The dialog's root is reached through its message view, so the confirm button is looked
        // up in that same window.
        View dialog = mine.getDialog().findViewById(R.id.tv_message).getRootView();
        assertEquals("是否删除这条视频?", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        dialog.findViewById(R.id.bt_sure).performClick();
        ApiAnswers.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("我的旧作 通过", row(list, 0));
        // Two of three remain, hers and my old one, and the old one is still the same object under
        // its id.
        assertEquals(2, Videos.of(store).videos.size());
        assertEquals(old, Videos.of(store).videos.get(old.id));
    }

    /**
     * Joins the title and the review status with one space, for example "我的旧作 通过".
     */
    private static String row(RecyclerView list, int position) {
        View row = Ui.row(list, position);
        return ((TextView) row.findViewById(R.id.title)).getText() + " " + ((TextView) row.findViewById(R.id.tvReviewStatus)).getText();
    }
}
