/*
 * Drives the post-publishing screen end to end against a local backend. Setup seeds a store with
 * the logging-in user and one post by another user. The test then opens the show tab, waits for
 * the feed to hold its header plus that post, and opens the send screen. It checks that an empty
 * send is refused by a toast, then fills in place, one picture and text, and sends. It checks the
 * saved post, its uploaded picture object and the feed's new row. settle steps the main looper in
 * bounded batches, feed finds the feed list inside nested fragments, and photo writes a real PNG
 * for the picker.
 */
package com.elsavel.dorviren.ui.show.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.ui.MainActivity;
import com.ruanyun.imagepicker.AndroidImagePicker;
import com.ruanyun.imagepicker.bean.ImageItem;
import com.ruanyun.imagepicker.ui.ImagesGridActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.refreshlist.SquareFragment;

import xboot.Posts;
import xboot.Store;
import xboot.User;

/** Publishing a post (发晒晒) from the 晒晒 tab's send button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class SendShowActivityTest {

    /** Later tests meet no backend of this one, and the feed's screens left alive must not act on their events. */
    @After
    public void stop() {
        Backend.stop();
    }
    /**
     * Kept so the test can read the saved posts and uploaded objects after sending.
     */
    private Store store;
    /**
     * The user who logs in and publishes; its id is compared with the saved post's author.
     */
    private User me;

    @Before
    public void server() throws Exception {
        store = Backend.start();
        me = Backend.user(store, "13800000001", "小张", "男");
        User her = Backend.user(store, "13800000002", "小红", "女");
        // Published before login, so the loaded feed has two children (header and this post) and
        // three once the new post arrives.
        Posts.of(store).publish(her, "周末去爬山", java.util.Collections.emptyList());
    }

    @Test
    public void anEmptyPostIsRefusedAndAPostWithTextPictureAndPlaceShowsInTheFeed() throws Exception {
        // Location permissions are granted up front so tapping the place field can resolve a city
        // without a prompt; the test then waits until the screen's request params carry that city.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = Backend.login(me.phone);
        main.findViewById(R.id.tab_show).performClick();
        // feed returns null until the tab's fragment has a view, so the null check comes before
        // the child count.
        ApiAnswers.waitFor(() -> feed(main) != null && feed(main).getChildCount() == 2);
        main.findViewById(R.id.send_btn).performClick();
        SendShowActivity screen = Backend.next(main, SendShowActivity.class);
        TextView send = screen.findViewById(R.id.topbar_right_text);
        assertEquals("发布", send.getText().toString());
        assertTrue(send.isShown());

        // Nothing typed and no picture chosen yet, so the expected toast asks for one or the
        // other.
        send.performClick();
        assertTrue(ShadowToast.showedToast("请输入内容或者选择图片"));

        TextView place = screen.findViewById(R.id.tvweizhi);
        place.performClick();
        ApiAnswers.waitFor(() -> "北京市".equals(screen.getRequestParams().city));
        RecyclerView pictures = screen.findViewById(R.id.ryPicView);
        // The first cell of the picture grid starts the picker; the picker screen itself is not
        // driven, the picture is put straight into the picker's shared selection.
        pictures.getChildAt(0).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImagesGridActivity.class.getName(), picker.getComponent().getClassName());
        AndroidImagePicker.getInstance().getSelectedImages().add(new ImageItem(photo().getPath(), "photo.png", 0));
        // The result carries no data, so the picture reaches the screen only through the selection
        // added to the picker's singleton on the line above.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, null);
        ((EditText) screen.findViewById(R.id.et_centent)).setText("今天天气真好");
        send.performClick();
        // settle is used instead of ApiAnswers.waitFor because the feed's refresh header keeps
        // reposting itself; the wait ends once the screen finishes after a successful send.
        settle(screen::isFinishing);

        assertTrue(ShadowToast.showedToast("发布成功"));
        // The test expects the new post at index 0, ahead of the seeded one.
        Posts.Post post = Posts.of(store).posts.get(0);
        assertEquals(me.id, post.userId);
        assertEquals("今天天气真好", post.content);
        assertEquals("北京市", post.city);
        assertEquals(1, post.imgList.size());
        // The object key is the text after the last slash of the image URL, e.g. ".../abc.png"
        // gives "abc.png", and that key must exist among the store's objects to prove the upload.
        String key = post.imgList.get(0).substring(post.imgList.get(0).lastIndexOf('/') + 1);
        assertNotNull("the picture was uploaded", store.objects.get(key));

        // Three children now: header, new post, seeded post; the new post is child 1, right after
        // the header, and its image grid holds one picture.
        settle(() -> feed(main).getChildCount() == 3);
        assertEquals("今天天气真好", ((TextView) feed(main).getChildAt(1).findViewById(R.id.tv_content)).getText().toString());
        assertEquals(1, ((RecyclerView) feed(main).getChildAt(1).findViewById(R.id.rv_images)).getChildCount());
    }

    /**
     * Waits as ApiAnswers.waitFor does, but runs the main looper a bounded number of tasks at a time: the feed's
     * pull-to-refresh header scrolls by posting itself with no delay, which under a paused clock never ends an idle.
     */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // At most 2000 rounds of a 2 ms sleep and up to 100 tasks; if the condition never holds
        // the loop just stops, and the caller's asserts report it.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(2);
            // Advances the clock 5 ms each round, so tasks posted with a short delay come due.
            SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 5);
            // The 100-task cap keeps a task that reposts itself with no delay from holding this
            // loop forever.
            for (int n = 0; n < 100 && !looper.isIdle(); n++) looper.runOneTask();
        }
    }

    /** The 广场 list: the header, then the posts. */
    private static RecyclerView feed(MainActivity main) {
        // Stays null when no matching page exists yet, which feed then returns as null.
        SquareFragment square = null;
        for (androidx.fragment.app.Fragment tab : main.getSupportFragmentManager().getFragments()) {
            // Square pages sit inside each tab's child fragment manager, so both levels are
            // walked; type "1" selects the show feed's page, and if several match the last one
            // found wins.
            for (androidx.fragment.app.Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof SquareFragment && "1".equals(((SquareFragment) page).getType())) square = (SquareFragment) page;
            }
        }
        // Null both before the fragment exists and before its view is created, so callers can poll
        // it safely.
        return square == null || square.getView() == null ? null : square.getView().findViewById(R.id.list);
    }

    /** A picture in the phone's storage, as the picker lists it. */
    private static File photo() throws Exception {
        // Written to the app cache dir; the 40 by 30 single-colour bitmap is compressed to a real
        // PNG file so the picture can be read and uploaded.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
