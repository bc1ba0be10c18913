/*
 * Drives the date-publishing form, reached from the top bar of the city dating screen, against a
 * per-test backend with a user in 杭州市. fillIn completes every field through the form's own dialogs
 * and the city picker activity, and send taps the send button. The tests then follow the
 * confirmation dialogs and check the stored date, the user's balance and the last bill. Together
 * they cover the order of the form's validations, the fund rounded up to ten, the fund frozen on
 * publishing, closing the success prompt, and a balance too small for the fund.
 */
package com.elsavel.dorviren.ui.zone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.model.bean.DictParam;
import com.elsavel.dorviren.ui.WebViewActivity;
import com.elsavel.dorviren.ui.user.activity.SelectItemActivity;
import com.elsavel.dorviren.ui.user.activity.VipRechargeActivity;
import com.elsavel.dorviren.util.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import xboot.Bill;
import xboot.Dates;
import xboot.Store;
import xboot.User;

/** Publishing a date (发布交友) from 专区 → 同城交友's top bar. */
@RunWith(RobolectricTestRunner.class)
public class MakingAppointmentActivityTest {
    /**
     * Both are set up fresh in aUserOfHangzhou; each test sets me.loveValue to the balance it
     * needs.
     */
    private Store store;
    private User me;

    @Before
    public void aUserOfHangzhou() throws Exception {
        store = Backend.start();
        me = Backend.user(store, "13800000111", "小王", "男");
        me.nowCity = "杭州市";
        // the option lists are the app's process-wide picks, fresh in a new process (earlier tests picked ages too)
        for (DictParam age : Constant.INSTANCE.getAgeList()) age.setSelect(false);
    }

    private MakingAppointmentActivity openTheForm() throws InterruptedException {
        // Opens the city dating screen through Dating, checks that its top bar shows the 发布交友
        // entry, and returns the form that the tap starts.
        NewCityMetActivity dates = Dating.open(me, 0);
        TextView publish = dates.findViewById(R.id.topbar_right_text);
        assertTrue(publish.isShown());
        assertEquals("发布交友", publish.getText().toString());
        publish.performClick();
        return Backend.next(dates, MakingAppointmentActivity.class);
    }

    /** Picks 看电影 instead of 逛街, a time, a woman aged 25-30, 西湖区 of 杭州市, the place and a fund of 2345. */
    private void fillIn(MakingAppointmentActivity form) throws InterruptedException {
        Dating.row(form.findViewById(R.id.list), "逛街").performClick();
        Dating.row(form.findViewById(R.id.list), "看电影").performClick();

        // Both pickers are accepted with their preset values; idling the main looper after each
        // click lets the next dialog or the field update run. The shown time is later compared
        // with the stored dateTime.
        form.findViewById(R.id.select_time).performClick();
        for (int dialog = 0; dialog < 2; dialog++) { // the day, then the time
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
        }

        form.findViewById(R.id.select_gender).performClick();
        // Gender and age are picked from the latest dialog's views; the age dialog also needs its
        // confirm button.
        Dating.row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "女").performClick();
        form.findViewById(R.id.select_age).performClick();
        Dialog ages = ShadowDialog.getLatestDialog();
        Dating.row(ages.getWindow().getDecorView(), "25-30").performClick();
        ages.findViewById(R.id.confirm).performClick();

        form.findViewById(R.id.select_city).performClick();
        // The city picker is started for a result: the test builds SelectItemActivity from the
        // captured intent, picks 杭州市 and then 西湖区, confirms, and passes the picker's result code
        // and intent back to the form with receiveResult.
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        SelectItemActivity cities = Robolectric.buildActivity(SelectItemActivity.class, pick.intent).setup().get();
        Dating.row(cities.findViewById(R.id.rv_parent), "杭州市").findViewById(R.id.city).performClick();
        // Idles so the child list for 杭州市 is filled in before the test looks for 西湖区.
        ShadowLooper.idleMainLooper();
        Dating.row(cities.findViewById(R.id.rv_child), "西湖区").findViewById(R.id.city).performClick();
        cities.findViewById(R.id.topbar_right_text).performClick();
        shadowOf(form).receiveResult(pick.intent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());

        ((EditText) form.findViewById(R.id.et_place)).setText("万达影城");
        ((EditText) form.findViewById(R.id.et_price)).setText("2345");
    }

    private void send(MakingAppointmentActivity form) throws InterruptedException {
        Thread.sleep(510); // the button takes one tap per 500 ms
        form.findViewById(R.id.bt_send).performClick();
    }

    @After
    public void stopTheServer() {
        Backend.stop();
    }

    @Test
    public void theDateIsPublishedWithItsFundRoundedUpToTenAndFrozen() throws Exception {
        // 5000 hearts cover the rounded fund of 2350.
        me.loveValue = 5000;
        MakingAppointmentActivity form = openTheForm();
        // On an empty form the fund check is reported, with its minimum of 2000.
        send(form);
        assertEquals("请输入大于等于2000的约会基金", ShadowToast.getTextOfLatestToast());

        fillIn(form);
        shadowOf(form).clearNextStartedActivities(); // the city picker
        form.findViewById(R.id.tv_apply).performClick();
        // The rules page does not start at once, so the test polls before reading it; the page
        // carries the seeded 交友规则 HTML.
        ApiAnswers.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent rules = shadowOf(form).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals(store.seed.pages.get("交友规则"), rules.getStringExtra("web_view_html_str"));

        // Tapping 看电影 again clears the subject, so send reports the missing subject; re-selecting
        // it moves the failure on to the unchecked terms box.
        Dating.row(form.findViewById(R.id.list), "看电影").performClick();
        send(form);
        assertEquals("请选择约会主题", ShadowToast.getTextOfLatestToast());
        Dating.row(form.findViewById(R.id.list), "看电影").performClick();
        send(form);
        assertEquals("请先同意服务条款", ShadowToast.getTextOfLatestToast());
        EditText fund = form.findViewById(R.id.et_price);
        // That failed send has already rounded the entered 2345 up to the next multiple of ten,
        // 2350, in the fund field.
        assertEquals("2350", fund.getText().toString());

        ((CheckBox) form.findViewById(R.id.checkbox_apply)).setChecked(true);
        send(form);
        // The confirmation dialog quotes the rounded fund; bt_pay confirms it, and the success
        // dialog must follow.
        Dating.dialog("发布交友后，将会冻结您2350礼物作为交友基金！").findViewById(R.id.bt_pay).performClick();
        Dating.dialog("发布成功，祝您找到合适的交友伙伴！");

        // The only date in the store: the 25-30 pick arrives as ageType "2", the district as city,
        // and the time as the text the form shows.
        Dates.DateRecord date = store.area(Dates.class).dates.values().iterator().next();
        assertEquals("看电影", date.subject);
        assertEquals("女", date.sex);
        assertEquals("2", date.ageType);
        assertEquals("西湖区", date.city);
        assertEquals("万达影城", date.address);
        assertEquals(((TextView) form.findViewById(R.id.select_time)).getText().toString(), date.dateTime);
        assertEquals(2350, date.dateMoney);
        // 5000 - 2350 leaves 2650 hearts, and the newest bill records -2350 for me.
        assertEquals(5000 - 2350, me.loveValue);
        Bill frozen = store.bills.get(store.bills.size() - 1);
        assertEquals(-2350, frozen.amount);
        assertEquals(me.id, frozen.userId);
    }

    @Test
    public void closingTheSuccessPromptLeavesNoSpinnerOverTheForm() throws Exception {
        me.loveValue = 5000;
        MakingAppointmentActivity form = openTheForm();
        fillIn(form);
        ((CheckBox) form.findViewById(R.id.checkbox_apply)).setChecked(true);
        send(form);
        Dating.dialog("将会冻结您2350礼物").findViewById(R.id.bt_pay).performClick();
        // Closing the success dialog with bt_close must leave the form's loadingDialog hidden.
        Dating.dialog("发布成功，祝您找到合适的交友伙伴！").findViewById(R.id.bt_close).performClick();
        assertFalse(form.loadingDialog.isShowing());
    }

    @Test
    public void tooFewHeartsOfferTheRechargeAndPublishNothing() throws Exception {
        // 1999 is below the 2350 fund; the freeze confirmation still comes first, and the
        // low-balance dialog follows.
        me.loveValue = 1999;
        MakingAppointmentActivity form = openTheForm();
        fillIn(form);
        ((CheckBox) form.findViewById(R.id.checkbox_apply)).setChecked(true);
        send(form);
        Dating.dialog("将会冻结您2350礼物").findViewById(R.id.bt_pay).performClick();
        Dating.dialog("当前余额不足，无法发布,是否前往充值").findViewById(R.id.bt_pay).performClick();

        // Its pay button opens VipRechargeActivity, no date is stored, and the balance stays at
        // 1999.
        assertEquals(VipRechargeActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertTrue(store.area(Dates.class).dates.isEmpty());
        assertEquals(1999, me.loveValue);
    }
}
