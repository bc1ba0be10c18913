/*
 * Checks the 加盟店会员 tab of my store and a member's match records. Members are users whose
 * recommendUserId is my id. The test opens my store through the hub and reads the member rows. It
 * then adds a match for the first member straight to the backend before opening her records, so
 * the records screen must fetch it. It ends on the follow-up note form, where saving without a
 * title is refused and no note reaches the match.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Ui;
import com.elsavel.dorviren.data.ApiAnswers;

import app.shop.FranchiseMemberFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import xboot.Franchise;
import xboot.Store;
import xboot.User;

/**
 * K6: my store's members (我的加盟店, tab 加盟店会员) and a member's match records, where a note needs a title.
 */
@RunWith(RobolectricTestRunner.class)
public class FranchiseMemberListActivityTest {
    /**
     * These are set up fresh for each test by server() and dropped by stopTheServer().
     */
    private Store store;
    private Franchise franchise;

    @Before
    public void server() throws Exception {
        store = Backend.start();
        franchise = store.area(Franchise.class);
    }

    @After
    public void stopTheServer() {
        Backend.stop();
    }

    @Test
    public void myMembersWaitForAMatchAndAMembersRecordsShowTheMatchInProgress() throws Exception {
        User me = Backend.user(store, "13800000001", "小张", "女");
        franchise.open(me, "小张婚介", "39.91", "116.40", null);
        User anna = Backend.user(store, "13800000002", "安娜", "女");
        User bob = Backend.user(store, "13800000003", "小波", "男");
        User carl = Backend.user(store, "13800000004", "小卡", "男");
        // Makes the three users members of my store by pointing their recommendUserId at me. The
        // tab is then expected to list three rows, with 安娜 first and still waiting for a match.
        for (User member : new User[]{anna, bob, carl}) member.recommendUserId = me.id;

        CooperationToJoinActivity hub = Franchises.hub(me.phone);
        // Waits until the hub has my store loaded before tapping 我的加盟店.
        ApiAnswers.waitFor(() -> hub.myShopInfo != null);
        hub.findViewById(R.id.tvMyStore).performClick();
        MyFranchiseActivity myStore = Backend.next(hub, MyFranchiseActivity.class);
        myStore.findViewById(R.id.tvjiamengdianhuiyuan).performClick();
        // Keeps the last FranchiseMemberFragment found among the activity's fragments. The rows
        // themselves are read from the activity's R.id.list.
        FranchiseMemberFragment tab = null;
        for (Fragment fragment : myStore.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FranchiseMemberFragment) tab = (FranchiseMemberFragment) fragment;
        }
        RecyclerView members = Franchises.list(myStore, R.id.list, 3);
        assertNotNull(tab);
        View first = Ui.row(members, 0);
        assertEquals("安娜", Ui.text(first, R.id.username));
        assertEquals("等待匹配", Ui.text(first, R.id.tvStatus));

        // A match between 安娜 and 小波 created by me, added after the member list has loaded.
        Franchise.Match made = new Franchise.Match();
        made.id = store.newId();
        made.requestUserId = anna.id;
        made.invitedUserId = bob.id;
        made.createBy = me.id;
        made.createTime = Store.now();
        franchise.matches.add(made);
        first.findViewById(R.id.imageedit).performClick();
        FranchiseMemberListActivity matches = Backend.next(myStore, FranchiseMemberListActivity.class);
        RecyclerView records = matches.findViewById(R.id.list);
        ApiAnswers.waitFor(() -> records.getAdapter().getItemCount() == 1);
        // Gives the list a 1080 by 1920 size and lays it out so that a view exists for position 0;
        // the assert that follows checks this.
        records.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        records.layout(0, 0, 1080, 1920);
        assertNotNull("the match records are laid out", records.findViewHolderForAdapterPosition(0));
        View match = Ui.row(records, 0);
        assertEquals("小波", Ui.text(match, R.id.tv_user_name1));
        // The record row shows the other side, 小波, with 成功 enabled, while the screen's own tvAdd
        // stays hidden. The note button tapped next is the row's tvAdd.
        assertTrue(match.findViewById(R.id.tvSuccess).isEnabled());
        assertEquals(View.GONE, matches.findViewById(R.id.tvAdd).getVisibility());

        match.findViewById(R.id.tvAdd).performClick();
        AddFollowNotesActivity note = Backend.next(matches, AddFollowNotesActivity.class);
        // Saving an empty note only toasts 请输入标题, and made.notes stays empty.
        note.findViewById(R.id.tvSaveNote).performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        assertEquals(0, made.notes.size());
    }
}
