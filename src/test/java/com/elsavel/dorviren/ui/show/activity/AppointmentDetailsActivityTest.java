/*
 * Tests the detail screen of a date opened from its row on the dating square. @Before publishes a
 * date by 小美 with two male applicants in the server's dating area. Each test opens it as one user
 * and drives choosing, completing, cancelling, deleting or complaining, then checks the server's
 * date record, the users' heart balances and the stored complaints and cancels. Two tests stop the
 * server just before the request and check the failure toast and that the loading dialog is
 * closed.
 */
package com.elsavel.dorviren.ui.show.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.ui.zone.activity.Dating;
import com.elsavel.dorviren.ui.zone.activity.NewCityMetActivity;
import com.elsavel.dorviren.widget.linkmandialog.ReportDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import xboot.Dates;
import xboot.Store;
import xboot.User;

/** A date's details (from its row on the dating square): its applicants, choosing, completing, cancelling, deleting, complaining. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentDetailsActivityTest {
    private Store store;
    private Dates dates;
    private User she;
    private User li;
    private User fang;
    private Dates.DateRecord date;

    @Before
    public void aDateWithTwoApplicants() throws Exception {
        store = Backend.start();
        // The dating part of the server's state, where dates, complaints and cancel counts are
        // kept.
        dates = store.area(Dates.class);
        she = person("13800000121", "小美", "女");
        li = person("13800000122", "小李", "男");
        fang = person("13800000123", "小方", "男");
        // The fund is 2000, which the screen shows as the price; the place shows as district and
        // venue joined, and "2" as the number of people.
        date = dates.publish(she, "看电影", "2030-05-01 18:30", "西湖区", "万达影城", "男", "2", 2000, "N");
        dates.apply(li, date);
        dates.apply(fang, date);
    }

    /**
     * Every person gets the same city and 5000 hearts, so fund moves can be checked from 5000.
     */
    private User person(String phone, String nick, String sex) {
        User user = Backend.user(store, phone, nick, sex);
        user.nowCity = "杭州市";
        user.loveValue = 5000;
        return user;
    }

    /** Logs the user in and opens the date from the dating square. */
    private AppointmentDetailsActivity open(User user) throws InterruptedException {
        // Logs the user in and opens the dating square at index 0.
        NewCityMetActivity square = Dating.open(user, 0);
        Dating.row(square.findViewById(R.id.container), "看电影").performClick();
        AppointmentDetailsActivity details = Backend.next(square, AppointmentDetailsActivity.class);
        Dating.row(details.findViewById(R.id.list), "小方");
        return details;
    }

    /**
     * Opens the action popup first, since its buttons are found in the popup's content view.
     */
    private static void tap(AppointmentDetailsActivity details, int action) {
        details.findViewById(R.id.action_pop).performClick();
        details.getHeadView().popwindow.getContentView().findViewById(action).performClick();
    }

    @After
    public void stopTheServer() {
        Backend.stop();
    }

    @Test
    public void thePublisherChoosesAnApplicantAndCompletingPaysHimTheFund() throws Exception {
        AppointmentDetailsActivity details = open(she);
        assertEquals("2000", ((TextView) details.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("西湖区万达影城", ((TextView) details.findViewById(R.id.tv_place)).getText().toString());
        assertEquals("2", ((TextView) details.findViewById(R.id.tv_people_num)).getText().toString());
        View li = Dating.row(details.findViewById(R.id.list), "小李");
        assertEquals("等待确认", ((TextView) li.findViewById(R.id.bt_confirm)).getText().toString());

        // Choosing takes two dialogs: a confirm prompt, then a success notice; afterwards the
        // server's record names 小李 as the partner.
        li.findViewById(R.id.bt_confirm).performClick();
        Dating.dialog("是否确认小李作为您的约会对象").findViewById(R.id.bt_confirm).performClick();
        Dating.dialog("确认成功，请按时到达交友地点哦，祝您交友愉快").findViewById(R.id.bt_confirm).performClick();
        assertEquals(this.li.id, date.applyId);
        // The applicant list refreshes after the choice, so the test waits until the row's button
        // reads 已确认.
        ApiAnswers.waitFor(() -> "已确认".equals(((TextView) Dating.find(details.findViewById(R.id.list), "小李").findViewById(R.id.bt_confirm)).getText().toString()));
        assertEquals("已确认", ((TextView) Dating.find(details.findViewById(R.id.list), "小李").findViewById(R.id.bt_confirm)).getText().toString());

        // action1 completes the date and needs one more confirm in a dialog.
        tap(details, R.id.action1);
        Dating.dialog("是否确定交友完成，确认后会将交友基金转入对方账户").findViewById(R.id.bt_queding).performClick();
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("交友已完成"));
        assertTrue(ShadowToast.showedToast("交友已完成"));
        // The status becomes 6 and the 2000 fund moves from the publisher to 小李: 5000 - 2000 and
        // 5000 + 2000.
        assertEquals(6, date.status);
        assertEquals(5000 + 2000, this.li.loveValue);
        assertEquals(5000 - 2000, she.loveValue);
    }

    @Test
    public void aComplaintAboutThePartnerNeedsItsText() throws Exception {
        // Sets 小李 as partner and status 9 directly on the server's record, without going through
        // the UI.
        date.applyId = li.id;
        date.status = 9;
        AppointmentDetailsActivity details = open(she);
        Dating.row(details.findViewById(R.id.list), "小李").findViewById(R.id.bt_complaints).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        // Submitting with no text is refused with a toast.
        report.findViewById(R.id.dialog_bt2).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        ((EditText) report.findViewById(R.id.edit_text)).setText("迟到一小时");
        report.findViewById(R.id.dialog_bt2).performClick();
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("投诉成功，我们会尽快处理"));
        // Exactly one complaint is stored, about 小李 and with the typed text.
        assertEquals(1, dates.complaints.size());
        assertEquals(li.id, dates.complaints.get(0).complainId);
        assertEquals("迟到一小时", dates.complaints.get(0).remark);
    }

    @Test
    public void aComplaintThatCannotReachTheServerEndsItsWaitAndSaysSo() throws Exception {
        date.applyId = li.id;
        date.status = 9;
        AppointmentDetailsActivity details = open(she);
        Dating.row(details.findViewById(R.id.list), "小李").findViewById(R.id.bt_complaints).performClick();
        ReportDialog report = (ReportDialog) ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.edit_text)).setText("迟到一小时");
        // The server stops after the dialog is open and the text typed, so only the submit fails.
        Backend.stop();
        report.findViewById(R.id.dialog_bt2).performClick();
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("网络连接失败，请检查网络"));
        assertTrue(ShadowToast.showedToast("网络连接失败，请检查网络"));
        // The loading dialog must be closed once the failure is reported.
        assertFalse(report.loadingDialog.isShowing());
    }

    @Test
    public void thePartnerCancelsKnowingTheCancelsLeftAndTheFundGoesBack() throws Exception {
        date.applyId = li.id;
        date.status = 9;
        AppointmentDetailsActivity details = open(li);
        tap(details, R.id.action2);
        // The prompt says three cancels are left; closing it leaves the status at 9.
        Dialog ask = Dating.dialog("您还有3次取消交友的机会\n（超过3次将无法参与交友活动）");
        ask.findViewById(R.id.bt_close).performClick();
        assertEquals("closing the prompt cancels nothing", 9, date.status);

        tap(details, R.id.action2);
        // Confirming sets the status to 2, leaves the publisher's balance at 5000 and counts one
        // cancel for 小李.
        Dating.dialog("您还有3次取消交友的机会").findViewById(R.id.bt_queding).performClick();
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("交友已取消"));
        assertTrue(ShadowToast.showedToast("交友已取消"));
        assertEquals(2, date.status);
        assertEquals(5000, she.loveValue);
        assertEquals(Integer.valueOf(1), dates.cancels.get(li.id));
    }

    @Test
    public void aCancelThatCannotReachTheServerEndsItsWaitAndSaysSo() throws Exception {
        date.applyId = li.id;
        date.status = 9;
        AppointmentDetailsActivity details = open(li);
        tap(details, R.id.action2);
        Dialog ask = Dating.dialog("您还有3次取消交友的机会");
        // The server stops while the prompt is open, so only the cancel request fails.
        Backend.stop();
        ask.findViewById(R.id.bt_queding).performClick();
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("网络连接失败，请检查网络"));
        assertTrue(ShadowToast.showedToast("网络连接失败，请检查网络"));
        // This loading dialog belongs to the head view, and it must be closed after the failure.
        assertFalse(details.getHeadView().loadingDialog.isShowing());
    }

    @Test
    public void thePublisherDeletesAnOpenDateAndGetsTheFundBack() throws Exception {
        AppointmentDetailsActivity details = open(she);
        tap(details, R.id.action3);
        // Closing the prompt deletes nothing.
        Dating.dialog("确定删除交友？").findViewById(R.id.bt_close).performClick();
        assertFalse(date.deleted);

        tap(details, R.id.action3);
        // Confirming deletes the date, closes the screen and leaves the publisher's balance at
        // 5000.
        Dating.dialog("确定删除交友？").findViewById(R.id.bt_queding).performClick();
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("交友已删除"));
        assertTrue(date.deleted);
        assertTrue(details.isFinishing());
        assertEquals(5000, she.loveValue);
    }
}
