/*
 * Tests another user's profile, opened from the second card of the home list after logging in.
 * Setup starts the backend with three users and gives the third one a city, job, height and a
 * real-name flag. herProfile logs in, waits for both other users' cards, taps hers and waits for
 * her nickname. Tests then follow her, message her, set a remark name and block her, checking the
 * screen, the store and the home list where her card is renamed, hidden or shown again. The
 * backend is stopped after each test.
 */
package com.elsavel.dorviren.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Taps;
import com.elsavel.dorviren.Ui;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.message.uikit.MyP2PMessageActivity;
import com.elsavel.dorviren.util.FileUtil;
import com.elsavel.dorviren.widget.CommonDialog;
import com.ruanyun.imagepicker.imagelist.ShowImagesActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import xboot.Store;
import xboot.User;

/** Another user's profile, opened from her card on the home tab, and what I can do there. */
@RunWith(RobolectricTestRunner.class)
public class VipInformationActivityTest {
    private Store store;
    private User me;
    private User her;
    /**
     * Kept so a test can read the home list after acting on her profile.
     */
    private MainActivity main;

    @Before
    public void server() throws Exception {
        store = Backend.start();
        me = Backend.user(store, "13800000001", "小张", "男");
        Backend.user(store, "13800000002", "小丽", "女");
        her = Backend.user(store, "13800000003", "小芳", "女");
        // The city appears on the profile; job and height appear on the details screen.
        her.nowCity = "杭州市";
        her.profession = "国企";
        her.stature = "165";
        her.isReal = "Y";
    }

    /** Logs in and opens her profile from her card, the newest on the home tab. */
    private VipInformationActivity herProfile() throws InterruptedException {
        main = Ui.login(me.phone);
        RecyclerView list = main.findViewById(R.id.list);
        // Both other users' cards must be in before index 1 is tapped.
        Ui.waitFor(() -> Ui.names(list).size() == 2);
        Ui.tap(Ui.card(list, 1));
        VipInformationActivity profile = Backend.next(main, VipInformationActivity.class);
        TextView name = profile.findViewById(R.id.tv_nickname);
        // The check uses contains rather than equals because a remark name can surround it, as in
        // "芳芳(小芳)".
        Ui.waitFor(() -> name.getText().toString().contains("小芳"));
        return profile;
    }

    private static String text(VipInformationActivity profile, int id) {
        return ((TextView) profile.findViewById(id)).getText().toString();
    }

    @After
    public void stopTheServer() {
        Backend.stop();
    }

    @Test
    public void herProfileAndHerDetailsShowWhatTheServerKeeps() throws InterruptedException {
        her.headPortrait = FileUtil.getImageUrl(store.seed.splash); // an avatar as her upload left it, no album photos
        VipInformationActivity profile = herProfile();
        assertEquals("ID:" + her.searchId, text(profile, R.id.tv_user_id));
        assertEquals("杭州市", text(profile, R.id.tv_city));
        assertEquals("2项已认证", text(profile, R.id.certification_num));
        assertEquals("+关注", text(profile, R.id.bt_focus_on));

        Ui.tap(profile.findViewById(R.id.head_portrait_image));
        ShowImagesActivity avatar = Backend.next(profile, ShowImagesActivity.class);
        // The image viewer receives exactly one url, her avatar.
        assertEquals(Collections.singletonList(her.headPortrait), avatar.urlStrings);

        Ui.tap(profile.findViewById(R.id.tv_more));
        UserInfoDetailsActivity details = Backend.next(profile, UserInfoDetailsActivity.class);
        TextView job = details.findViewById(R.id.select_job);
        // The details screen fills its fields after an answer comes back, so the job text is
        // waited on.
        Ui.waitFor(() -> "国企".equals(job.getText().toString()));
        assertEquals("国企", job.getText().toString());
        // The stored "165" is shown with "cm" added.
        assertEquals("165cm", ((TextView) details.findViewById(R.id.select_height)).getText().toString());
    }

    @Test
    public void theButtonFollowsHerAndThenUnfollows() throws InterruptedException {
        VipInformationActivity profile = herProfile();
        Button follow = profile.findViewById(R.id.bt_focus_on);
        Ui.tap(follow);
        // After a follow the button reads "取消喜欢", and after an unfollow it reads "+加入关注", not the
        // "+关注" shown at first; each wait matches its exact label.
        Ui.waitFor(() -> store.following(me.id).contains(her.id) && "取消喜欢".equals(follow.getText().toString()));
        assertEquals("取消喜欢", follow.getText().toString());
        assertTrue(store.following(me.id).contains(her.id));

        Ui.tap(follow);
        Ui.waitFor(() -> "+加入关注".equals(follow.getText().toString()));
        assertFalse(store.following(me.id).contains(her.id));
    }

    @Test
    public void aMessageToSomeoneNotFollowedOffersToFollowThenOpensTheChat() throws InterruptedException {
        VipInformationActivity profile = herProfile();
        Ui.tap(profile.findViewById(R.id.bt_send_message));
        CommonDialog prompt = profile.getCommonDialog();
        assertTrue(prompt.isShowing());
        // Idling lets the dialog lay out its texts before they are read. The expected string is
        // the close label, message and confirm label read in order, with nothing between them.
        ShadowLooper.idleMainLooper();
        View shown = prompt.getWindow().getDecorView();
        assertEquals("关闭提示您只有关注对方后，对方才能收到您的消息哦。是否关注？确定", Ui.words(shown));
        Taps.tap(shown, "确定");
        // Confirming starts the chat with her IM account right away, while the follow reaches the
        // store later, hence the wait.
        assertEquals(her.imAccid, Ui.started(profile, MyP2PMessageActivity.class).getStringExtra("account"));
        Ui.waitFor(() -> store.following(me.id).contains(her.id));
        assertTrue(store.following(me.id).contains(her.id));
    }

    @Test
    public void aRemarkNameOfUpToEightCharactersShowsWithHerName() throws InterruptedException {
        VipInformationActivity profile = herProfile();
        Ui.tap(profile.findViewById(R.id.img_bzm));
        TextView input = profile.getNoteDialog().getEditText();
        // Nine characters is one over the eight allowed, so a toast refuses it and no note is
        // stored.
        input.setText("一二三四五六七八九");
        profile.getNoteDialog().findViewById(R.id.dialog_bt2).performClick();
        assertEquals("您输入的内容长度过多。", ShadowToast.getTextOfLatestToast());
        assertNull(store.notes(me.id).get(her.id));

        input.setText("芳芳");
        profile.getNoteDialog().findViewById(R.id.dialog_bt2).performClick();
        // The remark shows ahead of her name in brackets, and the home list shows the remark in
        // place of her name.
        Ui.waitFor(() -> "芳芳(小芳)".equals(text(profile, R.id.tv_nickname)));
        assertEquals("芳芳", store.notes(me.id).get(her.id));
        RecyclerView list = main.findViewById(R.id.list);
        Ui.waitFor(() -> Ui.names(list).contains("芳芳"));
        // Her card stays first in the list, now under the remark.
        assertEquals(Arrays.asList("芳芳", "小丽"), Ui.names(list));
    }

    @Test
    public void blockingHerHidesHerFromMyHomeListUntilIUnblock() throws InterruptedException {
        VipInformationActivity profile = herProfile();
        assertEquals(View.VISIBLE, profile.findViewById(R.id.topbar_right_img).getVisibility());
        profile.findViewById(R.id.topbar_right_img).performClick();
        TextView block = profile.getBlackSelectPopWindow().tvAlbumSelect;
        assertEquals("拉黑", block.getText().toString());
        block.performClick();
        // The popup entry turns into the unblock label once the block takes effect.
        Ui.waitFor(() -> "取消拉黑".equals(block.getText().toString()));
        assertTrue(ShadowToast.showedToast("已加入黑名单"));
        assertTrue(store.blocked(me.id).contains(her.id));
        RecyclerView list = main.findViewById(R.id.list);
        // Her card leaves the home list, leaving only 小丽.
        Ui.waitFor(() -> Ui.names(list).size() == 1);
        assertEquals(Collections.singletonList("小丽"), Ui.names(list));

        // Reopening the popup and tapping the same entry unblocks her, and her card comes back.
        profile.findViewById(R.id.topbar_right_img).performClick();
        block.performClick();
        Ui.waitFor(() -> "拉黑".equals(block.getText().toString()));
        assertTrue(ShadowToast.showedToast("已取消拉黑"));
        assertFalse(store.blocked(me.id).contains(her.id));
        Ui.waitFor(() -> Ui.names(list).size() == 2);
    }

    @Test
    public void herProfileOpenedWhileSheIsStillBlockedUnblocksHer() throws InterruptedException {
        main = Ui.login(me.phone);
        RecyclerView list = main.findViewById(R.id.list);
        Ui.waitFor(() -> Ui.names(list).size() == 2);
        // The block is written to the store after the list has loaded, so her card is still there
        // to tap. The profile then shows the unblock label from the start.
        store.blocked(me.id).add(her.id);
        Ui.tap(Ui.card(list, 1));
        VipInformationActivity profile = Backend.next(main, VipInformationActivity.class);
        TextView block = profile.getBlackSelectPopWindow().tvAlbumSelect;
        Ui.waitFor(() -> "取消拉黑".equals(block.getText().toString()));
        profile.findViewById(R.id.topbar_right_img).performClick();
        block.performClick();
        Ui.waitFor(() -> "拉黑".equals(block.getText().toString()));
        assertTrue(ShadowToast.showedToast("已取消拉黑"));
        assertFalse(store.blocked(me.id).contains(her.id));
    }
}
