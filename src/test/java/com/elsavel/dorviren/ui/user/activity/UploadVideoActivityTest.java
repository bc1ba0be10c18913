/*
 * Checks a VIP uploading a video from the home tab, up to the point where another user can watch
 * it. A level-1 VIP is offered 15 seconds, and the upload screen refuses a missing title and a
 * missing video. The picker is fed by a media provider registered for the test and offers only the
 * clip short enough. The upload puts the clip's bytes into the store and adds an unapproved video;
 * once its status is set to 1, the other user sees it from the banner. The screens are closed
 * after the test.
 */
package com.elsavel.dorviren.ui.user.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.home.HomeFragment;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.video.videolike.VideoScreens;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.activity.ImagePickerActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import xboot.Store;
import xboot.User;
import xboot.Videos;

/** Uploading a video from the home tab: the VIP level's seconds, the title and video checks, OSS, then the review. */
@RunWith(RobolectricTestRunner.class)
public class UploadVideoActivityTest {
    @After
    public void closeTheScreens() throws ReflectiveOperationException {
        VideoScreens.closeAll();
    }


    @Test
    public void aVipUploadsAVideoNoLongerThanHerLevelAllowsWhichOthersSeeOnceItPassesReview() throws Exception {
        Store store = Backend.start();
        // the picker's settings live as long as the process; a fresh one offers pictures and videos
        ImagePicker.getInstance().setShowImage(true).setShowVideo(true);
        User me = Backend.user(store, "13800000001", "小美", "女");
        // VIP level "1" gives the 15-second limit asserted below.
        me.isVip = "Y";
        me.vipLevel = "1";
        User red = Backend.user(store, "13800000002", "小红", "女");
        // red's approved video makes the upload the second video in the store.
        VideoScreens.passed(store, red, "红的舞蹈");
        File shortClip = clip("short.mp4");
        // Both clip paths go to the provider, but only the short clip's bytes are compared after
        // the upload.
        ShadowContentResolver.registerProviderInternal("media", new Phone(shortClip.getPath(), clip("long.mp4").getPath()));

        MainActivity main = Backend.login(me.phone);
        main.findViewById(R.id.my_live).performClick();
        // Finds the HomeFragment among the attached fragments; if there were several, the last
        // would win.
        HomeFragment home = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) home = (HomeFragment) fragment;
        }
        // Copied into an effectively final local so the lambda below can capture it.
        HomeFragment tab = home;
        ApiAnswers.waitFor(() -> tab.getDialog().isShowing());
        // The dialog's root view holds both the limit text and the upload button.
        View offer = tab.getDialog().findViewById(R.id.limit_second).getRootView();
        assertEquals("您当前为体验vip可上传15秒视频", ((TextView) offer.findViewById(R.id.limit_second)).getText().toString());
        offer.findViewById(R.id.btn_upload).performClick();
        UploadVideoActivity upload = Backend.next(main, UploadVideoActivity.class);

        // Without a title the upload is refused first, before the video is checked.
        upload.findViewById(R.id.bt_confirm).performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) upload.findViewById(R.id.editTitle)).setText("我的舞蹈");
        Thread.sleep(500); // the button takes one tap in 500 ms
        upload.findViewById(R.id.bt_confirm).performClick();
        assertEquals("请选择视频", ShadowToast.getTextOfLatestToast());

        upload.findViewById(R.id.imageAdd).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(upload).getNextStartedActivityForResult();
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick.intent).setup().get();
        ViewGroup screen = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) screen.getChildAt(1);
        assertEquals("the camera and the 10 s clip; the 40 s one is too long", 2, grid.getAdapter().getCount());
        // Position 1 is the 10 s clip, after the camera entry at position 0.
        grid.performItemClick(null, 1, 1);
        ((ViewGroup) screen.getChildAt(0)).getChildAt(2).performClick();
        // Hands the picker's own result intent back to the upload screen, as if the picker had
        // returned.
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        // Waits out the same one-tap window again before the next confirm.
        Thread.sleep(500);
        upload.findViewById(R.id.bt_confirm).performClick();
        Videos videos = Videos.of(store);
        // Two videos: red's and the new one.
        ApiAnswers.waitFor(() -> videos.videos.size() == 2);
        ApiAnswers.waitFor(upload::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // The new video is the second in the store's values.
        Videos.Video mine = videos.videos.values().toArray(new Videos.Video[0])[1];
        // Title, owner and status are checked in one string; the status stays 0 until review.
        assertEquals("我的舞蹈 " + me.id + " 0", mine.title + " " + mine.userId + " " + mine.approvalStatus);
        assertTrue(mine.resourcesUrl.startsWith(ApiManger.IMG_URL));
        // The object stored under the URL's remainder after IMG_URL must match the short clip's
        // file byte for byte.
        assertArrayEquals(Files.readAllBytes(shortClip.toPath()), store.objects.get(mine.resourcesUrl.substring(ApiManger.IMG_URL.length())));

        mine.approvalStatus = 1; // an administrator passes it
        assertEquals("我的舞蹈", VideoScreens.openFromBanner(red.phone, 2, 0).getCurrentVideo().getTitle());
    }

    /**
     * Writes a file whose bytes are "video " plus its name, so each clip's content differs and can
     * be matched after the upload.
     */
    private static File clip(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), ("video " + name).getBytes());
        return file;
    }

    /** The phone's media store: two recorded videos, of 10 and 40 seconds. */
    static final class Phone extends ContentProvider {
        private final String shortClip;
        private final String longClip;

        Phone(String shortClip, String longClip) {
            this.shortClip = shortClip;
            this.longClip = longClip;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The cursor takes the caller's projection while each row has four values in a fixed
            // order, so this works only for a four-column projection in that order; MatrixCursor
            // throws for a row of another length.
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)) {
                cursor.addRow(new Object[]{shortClip, "video/mp4", 2L, 10000L});
                cursor.addRow(new Object[]{longClip, "video/mp4", 1L, 40000L});
            }
            // Any other URI gets an empty cursor with the same columns.
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true lets the resolver use the provider as registered.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
