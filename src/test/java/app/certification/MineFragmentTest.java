/*
 * Robolectric tests of the 我的 tab against the in-process backend. openTheMineTab builds the user
 * in the store with a love value and VIP data, grants the location permissions, logs in and keeps
 * the tab's view. Each test then drives the tab and checks both the screen and the server-side
 * user. The tests cover the summary and pull-to-refresh, setting the avatar from the album, adding
 * photos, and opening each entry's screen. hangUp stops the backend after each test.
 */
package app.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.Phone;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.Pictures;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Taps;
import com.elsavel.dorviren.Ui;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.WebViewActivity;
import com.elsavel.dorviren.util.LocationUtil;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.CooperationToJoinActivity;
import com.elsavel.dorviren.ui.user.MyPromotionActivity;
import com.elsavel.dorviren.ui.user.activity.BlacklistActivity;
import com.elsavel.dorviren.ui.user.activity.MyAttentionActivity;
import com.elsavel.dorviren.ui.user.activity.MyFunctionalAreasActivity;
import com.elsavel.dorviren.ui.user.activity.MyImageActivity;
import com.elsavel.dorviren.ui.user.activity.MyMessageActivity;
import com.elsavel.dorviren.ui.user.activity.MyShowShowActivity;
import com.elsavel.dorviren.ui.user.activity.MyUserInfoActivity;
import com.elsavel.dorviren.ui.user.activity.MyVideoActivity;
import com.elsavel.dorviren.ui.user.activity.MyWalletActivity;
import com.elsavel.dorviren.ui.user.activity.QRcodeActivity;
import com.elsavel.dorviren.ui.user.activity.SystemInformationActivity;
import com.elsavel.dorviren.ui.user.activity.VipInfoActivity;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerActivity;
import com.ruanyun.imagepicker.ui.ImagesGridActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import xboot.Store;
import xboot.User;

/** The 我的 tab: my summary as the server keeps it, my avatar and my photos. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @After
    public void hangUp() throws ReflectiveOperationException {
        Backend.stop();
    }

    private Store store;
    private User me;
    private MainActivity main;
    private View tab;

    /**
     * The user's fields are set before login, so the tab's first load already shows them; the VIP
     * fields produce the expiry line asserted later.
     */
    @Before
    public void openTheMineTab() throws Exception {
        store = Backend.start();
        me = Backend.user(store, "13800000001", "小明", "男");
        me.loveValue = 30;
        me.isVip = "Y";
        me.vipLevel = "1";
        me.expiryDate = "2030-01-01";
        // a phone that lets the app know where it is (the store hub asks)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LocationUtil.PERMISSIONS);
        main = Backend.login(me.phone);
        tab = Phone.mineTab(main);
    }

    /** A view of the 我的 tab (the other tabs have views of the same ids). */
    private <V extends View> V view(int id) {
        return tab.findViewById(id);
    }

    private String text(int id) {
        TextView view = view(id);
        // A missing view reads as "", so wait conditions can poll before the view exists.
        return view == null ? "" : view.getText().toString();
    }

    @Test
    public void theTabShowsMySummaryAndPullingDownReloadsIt() throws InterruptedException {
        // The birthday is not set by this test, so its expected value comes from the user
        // Backend.user creates.
        assertEquals("ID:" + me.searchId, text(R.id.tv_user_id));
        assertEquals("情缘值:30", text(R.id.tv_love_value));
        assertEquals("1995-06-01", text(R.id.tv_birthday));
        assertEquals("VIP将于2030-01-01到期", text(R.id.tv_vip));

        // Changes only the server-side value; the tab shows it only after a reload.
        me.loveValue = 50;
        PtrFrameLayout refresh = view(R.id.refresh_layout);
        // Simulates a pull-down: a press at y=100, then 40 moves in 20-pixel steps from y=120 to
        // y=900, then a release at y=900. Each event's time is the down time plus its y, and the
        // release comes at plus 1000.
        long down = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 200, 100, 0));
        for (int y = 120; y <= 900; y += 20) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(down, down + y, MotionEvent.ACTION_MOVE, 200, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_UP, 200, 900, 0));
        // Waits for the refreshed value, because the reload answers asynchronously.
        ApiAnswers.waitFor(() -> "情缘值:50".equals(text(R.id.tv_love_value)));
        assertEquals("情缘值:50", text(R.id.tv_love_value));
    }

    @Test
    public void aPictureFromTheAlbumBecomesMyAvatar() throws Exception {
        // Stages one picture, which the picker below selects by index 0.
        Pictures.put("me.png");
        view(R.id.head_portrait_image).performClick();
        View prompt = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Runs pending main-looper work so the dialog's contents are complete before its words are
        // read.
        ShadowLooper.idleMainLooper();
        // its close control, its texts and the one button it wires; no other prompt's buttons
        assertEquals("关闭提示请上传真实用户头像，会获得更好的系统体验！确定", Ui.words(prompt));
        Taps.tap(prompt, "确定");
        // Taps.choose drives the picker screen that opens and picks the first picture.
        Taps.choose(main, ImagePickerActivity.class, picker -> Pictures.pick(picker, 0));
        // Waits for both the stored avatar and the refreshed completeness line before asserting
        // either.
        ApiAnswers.waitFor(() -> me.headPortrait != null && text(R.id.tv_nformation_integrity).equals("信息完整度：" + me.informationValue));

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The object key is the text after the URL's last slash; for example, a URL ending in
        // /abc.png gives abc.png.
        assertNotNull("the picture reached OSS", store.objects.get(me.headPortrait.substring(me.headPortrait.lastIndexOf('/') + 1)));
        assertEquals("信息完整度：" + me.informationValue, text(R.id.tv_nformation_integrity));
        // The app's cached user info must hold the same URL the server stored.
        assertEquals(me.headPortrait, App.getInstance().getUserInfo().getHeadPortrait());
    }

    @Test
    public void picturesPickedFromThePlusJoinMyPhotos() throws Exception {
        // Stages two pictures; both are picked, so the picker's confirm button reads 完成(2/9).
        Pictures.put("a.png", "b.png");
        view(R.id.add_image).performClick();
        Taps.choose(main, ImagesGridActivity.class, picker -> {
            Pictures.pick(picker, 0, 1);
            Taps.tap(picker.getWindow().getDecorView(), "完成(2/9)");
        });
        ApiAnswers.waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, me.imgList.size());
        // Uploaded photos are stored under the local storage address the test backend serves.
        assertTrue(me.imgList.get(0).startsWith("http://127.0.0.1:9001/huaxin-xiangsi/"));
    }

    @Test
    public void everyEntryShowsItsWordAndOpensItsScreen() throws Exception {
        // Each row pairs a tab view id with the activity its click must open.
        Object[][] entries = {{R.id.vip_layout, VipInfoActivity.class}, {R.id.my_user_info_layout, MyUserInfoActivity.class},
                {R.id.my_image_layout, MyImageActivity.class}, {R.id.my_video_layout, MyVideoActivity.class},
                {R.id.my_show_show_layout, MyShowShowActivity.class}, {R.id.my_wallet_layout, MyWalletActivity.class},
                {R.id.my_attention_layout, MyAttentionActivity.class}, {R.id.my_functional_areas_layout, MyFunctionalAreasActivity.class},
                {R.id.cooperation_to_join_layout, CooperationToJoinActivity.class}, {R.id.rlMyMessage, MyMessageActivity.class},
                {R.id.rlSystemInformation, SystemInformationActivity.class}, {R.id.rlReferAFriend, MyPromotionActivity.class},
                {R.id.blacklist_layout, BlacklistActivity.class}, {R.id.image_code, QRcodeActivity.class}};
        // Every entry is opened from the same main activity in turn.
        for (Object[] entry : entries) {
            // each entry shows its word (the QR code's stands beside it)
            Ui.readable(entry[0].equals(R.id.image_code) ? (View) view(R.id.image_code).getParent() : view((int) entry[0]));
            view((int) entry[0]).performClick();
            @SuppressWarnings("unchecked")
            Activity screen = Backend.next(main, (Class<? extends Activity>) entry[1]);
            // The opened screen must not finish itself right away.
            assertFalse(screen.isFinishing());
        }

        // The privacy and agreement rows are checked for text, but only the agreement is opened.
        Ui.readable(view(R.id.user_pri_layout));
        Ui.readable(view(R.id.user_agreement_layout));
        view(R.id.user_agreement_layout).performClick();
        // One-element array so the lambda can keep the intent it polls.
        Intent[] agreement = new Intent[1];
        // the franchise screen opened above asks for the location permission meanwhile; that request is passed over
        ApiAnswers.waitFor(() -> (agreement[0] = shadowOf(main).getNextStartedActivity()) != null && agreement[0].getComponent() != null);
        assertEquals(WebViewActivity.class.getName(), agreement[0].getComponent().getClassName());
        // The agreement reaches WebViewActivity as HTML in the web_view_html_str extra.
        assertTrue(agreement[0].getStringExtra("web_view_html_str").contains("注册即表示您同意遵守平台的服务规则"));
    }
}
