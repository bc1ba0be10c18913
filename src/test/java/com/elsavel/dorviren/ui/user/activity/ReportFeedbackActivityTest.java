/*
 * Checks reporting another user from her profile. The profile's top-right menu opens
 * ReportFeedbackActivity with her id, and an empty report is refused with a toast. A report with
 * text and one picture is then accepted. The picture reaches the screen through the image picker's
 * shared selection list, and its upload shows as one more object in the store.
 */
package com.elsavel.dorviren.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Ui;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity;
import com.ruanyun.imagepicker.AndroidImagePicker;
import com.ruanyun.imagepicker.bean.ImageItem;
import com.ruanyun.imagepicker.widget.RYAddPictureView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import xboot.Store;
import xboot.User;

/** 举报 from another user's profile: nothing to say is refused; words and a picture are sent, the picture through OSS. */
@RunWith(RobolectricTestRunner.class)
public class ReportFeedbackActivityTest {
    private Store store;

    @Before
    public void server() throws Exception {
        store = Backend.start();
    }

    @After
    public void stopTheServer() {
        Backend.stop();
    }

    @Test
    public void aReportWithWordsAndAPictureReachesTheServer() throws Exception {
        User me = Backend.user(store, "13800000001", "小张", "男");
        User her = Backend.user(store, "13800000002", "小芳", "女");
        MainActivity main = Ui.login(me.phone);
        RecyclerView list = main.findViewById(R.id.list);
        Ui.waitFor(() -> !Ui.names(list).isEmpty());
        // The card at index 1 is hers, as the report id check below confirms.
        Ui.tap(Ui.card(list, 1));
        VipInformationActivity profile = Backend.next(main, VipInformationActivity.class);
        // The menu is opened only after the profile has loaded its user.
        Ui.waitFor(() -> profile.getUserInfo() != null);
        profile.findViewById(R.id.topbar_right_img).performClick();
        profile.getBlackSelectPopWindow().getContentView().findViewById(R.id.tv_take_pic).performClick();
        ReportFeedbackActivity report = Backend.next(profile, ReportFeedbackActivity.class);
        assertEquals(her.id, report.getReportId());

        // With nothing typed and no picture, the report is refused before anything reaches the
        // server.
        Ui.tap(report.findViewById(R.id.bt_submit));
        assertEquals("请输入内容或者选择图片", ShadowToast.getTextOfLatestToast());

        ((EditText) report.findViewById(R.id.et_centent)).setText("发广告");
        RYAddPictureView pictures = report.findViewById(R.id.ryPicView);
        Ui.card(pictures, 0).performClick();
        // Tapping the empty picture slot starts the picker for a result; the test answers that
        // request itself.
        Intent picker = shadowOf(report).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("report", ".png");
        // A real PNG from the store's resources, copied to a temp file so the picture has a path
        // on disk.
        try (InputStream png = Store.class.getResourceAsStream("splash.png")) {
            Files.write(picture.toPath(), png.readAllBytes());
        }
        // The picture goes into the picker singleton's selection; the empty result intent below
        // shows that the activity takes it from this list.
        AndroidImagePicker.getInstance().getSelectedImages().add(new ImageItem(picture.getPath(), picture.getName(), 0));
        shadowOf(report).receiveResult(picker, Activity.RESULT_OK, new Intent());
        // Counted right before submitting, so the +1 below is the picture's upload alone.
        int objects = store.objects.size();
        Ui.tap(report.findViewById(R.id.bt_submit));
        // The screen closes once the server accepts the report.
        Ui.waitFor(report::isFinishing);
        assertTrue(ShadowToast.showedToast("举报成功，请等待后台处理审核"));
        assertEquals(objects + 1, store.objects.size());
    }
}
