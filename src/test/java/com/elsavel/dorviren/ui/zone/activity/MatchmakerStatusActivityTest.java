/*
 * Walks one user through the matchmaker status screen opened from the zone tab, using the zone
 * helpers of RedPussyActivityTest and the Matchmakers area of a per-test backend to apply, reject
 * and approve. The screen shows the state it loaded, so after a form finishes or the backend
 * decides, back calls onResume and waits for the new status text. The first test follows the
 * real-name gate, a first application, a rejection, a resubmission, the approval and an edit of
 * the approved profile. The second checks the two lists of other matchmakers that an approved
 * matchmaker sees.
 */
package com.elsavel.dorviren.ui.zone.activity;

import static com.elsavel.dorviren.ui.zone.activity.RedPussyActivityTest.fromZone;
import static com.elsavel.dorviren.ui.zone.activity.RedPussyActivityTest.tapInZone;
import static com.elsavel.dorviren.ui.zone.activity.RedPussyActivityTest.matchmaker;
import static com.elsavel.dorviren.ui.zone.activity.RedPussyActivityTest.rows;
import static com.elsavel.dorviren.Ui.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Ui;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.user.activity.RealNameCertificationActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import xboot.Matchmakers;
import xboot.Store;
import xboot.User;

/** 专区 → 我要做红娘: the real-name gate, applying, the pending application, the approved matchmaker's page. */
@RunWith(RobolectricTestRunner.class)
public class MatchmakerStatusActivityTest {
    /**
     * Created fresh in server; matchmakers is the area the tests apply to, decide on and read
     * applications from.
     */
    private Store store;
    private Matchmakers matchmakers;
    private User me;

    @Before
    public void server() throws Exception {
        store = Backend.start();
        matchmakers = store.area(Matchmakers.class);
        me = Backend.user(store, "13800000221", "小美", "女");
    }

    @After
    public void stop() {
        Backend.stop();
    }

    /**
     * Reads the text of the TextView with the given id on a screen.
     */
    private static String textOf(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Back on the status screen after another one closed: it reloads as it resumes; waits for the status shown. */
    private static void back(MatchmakerStatusActivity screen, String status) throws InterruptedException {
        // onResume is called on the screen directly, and the test polls until the expected status
        // text appears.
        screen.onResume();
        Ui.waitFor(() -> status.equals(textOf(screen, R.id.tv_status)));
        assertEquals(status, textOf(screen, R.id.tv_status));
    }

    @Test
    public void withRealNameIApplyWaitForTheDecisionAndOnceApprovedEditMyInformation() throws Exception {
        // Without real-name status, the entry shows the gate dialog, and its dialog_bt2 starts
        // RealNameCertificationActivity.
        MainActivity main = tapInZone(me, R.id.rlIWantToBeAMatchmaker);
        Dating.dialog("您未实名认证，无法申请成为红娘！是否去实名认证？").findViewById(R.id.dialog_bt2).performClick();
        Ui.started(main, RealNameCertificationActivity.class);

        me.isReal = "Y";
        // With isReal set to "Y", the same entry opens the status screen, and the screen offers to
        // apply.
        MatchmakerStatusActivity status = fromZone(me, R.id.rlIWantToBeAMatchmaker, MatchmakerStatusActivity.class);
        Ui.waitFor(() -> "您还不是红娘".equals(textOf(status, R.id.tv_status)));
        assertEquals("申请成为红娘", textOf(status, R.id.bt_apply));
        Ui.tap(status.findViewById(R.id.bt_apply));
        ApplyForMatchmakerActivity form = Backend.next(status, ApplyForMatchmakerActivity.class);
        ((EditText) form.findViewById(R.id.et_description)).setText("真诚热心，乐于牵线");
        // With only the description filled in, submit reports the missing brief; once the brief is
        // set, submit finishes the form.
        form.findViewById(R.id.bt_submit).performClick();
        assertEquals("请输入简介", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_brief)).setText("十年婚介经验");
        form.findViewById(R.id.bt_submit).performClick();
        Ui.waitFor(form::isFinishing);
        assertEquals("提交成功，请耐心等待审核", ShadowToast.getTextOfLatestToast());
        // Applications are keyed by user id; the test keeps this object to check later that
        // resubmitting and editing reuse it.
        Matchmakers.Application application = matchmakers.applications.get(me.id);
        assertEquals("十年婚介经验", application.brief);

        back(status, "正在审核中，请耐心等待审核结果");
        assertEquals(View.GONE, status.findViewById(R.id.bt_apply).getVisibility());

        // Rejects the application; the apply button then reopens the form prefilled with the old
        // brief, and resubmitting it unchanged puts the same object back under review.
        matchmakers.decide(me, false, 0);
        back(status, "审核失败，请重新提交申请");
        Ui.tap(status.findViewById(R.id.bt_apply));
        ApplyForMatchmakerActivity again = Backend.next(status, ApplyForMatchmakerActivity.class);
        assertEquals("十年婚介经验", textOf(again, R.id.et_brief));
        again.findViewById(R.id.bt_submit).performClick();
        Ui.waitFor(again::isFinishing);
        back(status, "正在审核中，请耐心等待审核结果");
        assertEquals("the same application, sent again", application, matchmakers.applications.get(me.id));

        // Approves it; the screen shows the level label, and the user's type changes to the value
        // the assertion expects.
        matchmakers.decide(me, true, 5);
        back(status, "审核通过");
        assertEquals("铜牌红娘", textOf(status, R.id.tv_type));
        assertEquals("a 铜牌 matchmaker for the rest of the app", 4, me.type);
        // Once approved, the same button opens the form in edit mode, prefilled; the edit writes
        // into the same application object, and a reload shows the new brief.
        Ui.tap(status.findViewById(R.id.bt_apply));
        ApplyForMatchmakerActivity edit = Backend.next(status, ApplyForMatchmakerActivity.class);
        assertEquals("修改红娘资料", ((TextView) edit.findViewById(R.id.topbar_title)).getText().toString());
        assertEquals("十年婚介经验", textOf(edit, R.id.et_brief));
        ((EditText) edit.findViewById(R.id.et_brief)).setText("牵线成功百余对");
        edit.findViewById(R.id.bt_submit).performClick();
        Ui.waitFor(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("牵线成功百余对", application.brief);
        status.onResume();
        Ui.waitFor(() -> "牵线成功百余对".equals(textOf(status, R.id.tv_brief)));
        assertEquals("牵线成功百余对", textOf(status, R.id.tv_brief));
    }

    @Test
    public void anApprovedMatchmakerSeesTheOtherMatchmakersAndThePartTimeOnes() throws Exception {
        // me is approved, five others are approved as types 7, 8, 1, 3 and 2, and 兼职戊's
        // maturityTime is set in the past.
        me.isReal = "Y";
        matchmakers.apply(me, "简介", "描述");
        matchmakers.decide(me, true, 4);
        matchmaker(store, "13800000222", "金牌甲", 7);
        matchmaker(store, "13800000223", "导师乙", 8);
        matchmaker(store, "13800000224", "兼职丙", 1);
        matchmaker(store, "13800000225", "兼职丁", 3);
        matchmaker(store, "13800000226", "兼职戊", 2);
        matchmakers.applications.get(store.byPhone("13800000226").id).maturityTime = "2020-01-01";

        MatchmakerStatusActivity status = fromZone(me, R.id.rlIWantToBeAMatchmaker, MatchmakerStatusActivity.class);
        // listsShown is the screen's own flag, polled until it is true.
        Ui.waitFor(() -> status.listsShown);
        ViewPager pager = status.findViewById(R.id.mViewPager);
        // The first page must show exactly two rows, with 导师乙 (type 8) before 金牌甲 (type 7).
        List<View> full = rows(pager.getChildAt(0), 2);
        assertEquals("导师乙", text(full.get(0), R.id.tvName));
        assertEquals("金牌甲", text(full.get(1), R.id.tvName));

        pager.setCurrentItem(1);
        // The second page view exists only after the pager has moved to it, so the test waits for
        // a second child.
        Ui.waitFor(() -> pager.getChildCount() == 2);
        List<View> partTime = rows(pager.getChildAt(1), 2); // not 兼职戊, whose time is up
        // 兼职丁 (type 3) is expected before 兼职丙 (type 1).
        assertEquals("兼职丁", text(partTime.get(0), R.id.tvName));
        assertEquals("兼职丙", text(partTime.get(1), R.id.tvName));
    }
}
