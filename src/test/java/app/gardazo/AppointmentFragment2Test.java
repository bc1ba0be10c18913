/*
 * Robolectric tests cover her own dating list: the dates she published, each with an expandable
 * list of applicants, and the ones she applied to. The setup gives her a film date with two
 * applicants and signs her up for 小王's dinner; tests then change these Dates records directly to
 * reach a state, open the screen with Dating.open(she, 1), and click buttons and dialog choices
 * found by their text. Each test checks both the rows and the seeded records, which the screen
 * changes through the backend. Thread.sleep(510) comes before each repeated click on a button
 * clicked earlier.
 */
package app.gardazo;

import static com.elsavel.dorviren.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.ui.zone.activity.Dating;
import com.elsavel.dorviren.ui.zone.activity.NewCityMetActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import xboot.Dates;
import xboot.Store;
import xboot.User;

/** 专区 → 同城交友 → 我的交友: the dates I published and the ones I applied to, and what I do with them there. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentFragment2Test {
    private Store store;
    private Dates dates;
    private User she;
    private User li;
    private User wang;
    private Dates.DateRecord film;
    private Dates.DateRecord dinner;

    @Before
    public void sheHasADateWithTwoApplicantsAndAppliedToAnother() throws Exception {
        store = Backend.start();
        dates = store.area(Dates.class);
        // Every person lives in 杭州市 and starts with 5000 love value, the baseline the balance
        // assertions count from.
        she = person("13800000131", "小美", "女");
        li = person("13800000132", "小李", "男");
        User fang = person("13800000133", "小方", "男");
        wang = person("13800000134", "小王", "男");
        // The fund of 2000 and the "2" appear in the row as its salary and people count.
        film = dates.publish(she, "看电影", "2030-05-01 18:30", "西湖区", "万达影城", "男", "2", 2000, "N");
        dates.apply(li, film);
        dates.apply(fang, film);
        // The dinner gives her an entry under 我报名的.
        dinner = dates.publish(wang, "聚餐", "2030-05-02 12:00", "上城区", "河坊街", "女", "", 3000, "N");
        dates.apply(she, dinner);
    }

    private User person(String phone, String nick, String sex) {
        User user = Backend.user(store, phone, nick, sex);
        user.nowCity = "杭州市";
        user.loveValue = 5000;
        return user;
    }

    private static View row(NewCityMetActivity screen, String text) throws InterruptedException {
        return Dating.row(screen.findViewById(R.id.container), text);
    }

    /** Opens the participants of my published date and returns the row of the one named. */
    private static View person(View dateRow, String nick) throws InterruptedException {
        // Clicks the expand control only when the participant list is hidden, so a second lookup
        // does not click it again.
        if (!dateRow.findViewById(R.id.rv_details).isShown()) dateRow.findViewById(R.id.down).performClick();
        return Dating.row(dateRow.findViewById(R.id.rv_details), nick);
    }

    private static boolean showsHide(NewCityMetActivity screen) {
        View done = Dating.find(screen.findViewById(R.id.container), "万达影城");
        // True also when the row is gone, so the negated wait later needs the row present with its
        // hide button not shown.
        return done == null || done.findViewById(R.id.tvSettingsAreNotDisplayed).isShown();
    }

    @After
    public void stopTheServer() {
        Backend.stop();
    }

    @Test
    public void sheChoosesAPartnerTakesTheChoiceBackAndCompletingPaysHimTheFund() throws Exception {
        NewCityMetActivity screen = Dating.open(she, 1);
        View mine = row(screen, "我发布的");
        View applied = row(screen, "我报名的");
        // 小王 has not chosen anyone for the dinner yet, so her sign-up shows that it is still
        // waiting.
        assertEquals("(对方尚未确认交友对象)", text(applied, R.id.tv_ybxz));
        assertEquals("2000", text(mine, R.id.tv_salary));
        assertEquals("2", text(mine, R.id.tv_people_num));

        person(mine, "小李").findViewById(R.id.bt_confirm).performClick();
        Dating.dialog("是否确认小李作为您的交友对象").findViewById(R.id.bt_confirm).performClick();
        Dating.dialog("确认成功，请按时到达交友地点哦，祝您交友愉快").findViewById(R.id.bt_close).performClick();
        // Confirming stores 小李 as the date's chosen applicant.
        assertEquals(li.id, film.applyId);
        assertEquals("已确认", text(person(mine, "小李"), R.id.bt_confirm));
        Thread.sleep(510);
        person(mine, "小李").findViewById(R.id.bt_confirm).performClick();
        // Confirming again after a choice only shows a toast.
        assertEquals("您已确认过交友人选", ShadowToast.getTextOfLatestToast());

        person(mine, "小李").findViewById(R.id.btn_cancel).performClick();
        Dating.dialog("是否取消小李作为您的交友对象").findViewById(R.id.bt_confirm).performClick();
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("已取消交友对象"));
        // Cancelling clears the choice, and the button goes back to 等待确认.
        assertNull(film.applyId);
        assertEquals("等待确认", text(person(mine, "小李"), R.id.bt_confirm));

        Thread.sleep(510);
        person(mine, "小李").findViewById(R.id.bt_confirm).performClick();
        Dating.dialog("是否确认小李作为您的交友对象").findViewById(R.id.bt_confirm).performClick();
        Dating.dialog("确认成功").findViewById(R.id.bt_close).performClick();
        person(mine, "小李").findViewById(R.id.bt_successful).performClick();
        Dating.dialog("是否确定交友完成，确认后会将交友基金转入对方账户？").findViewById(R.id.bt_confirm).performClick();
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("交友已完成"));
        // Completing sets status 6 and moves the 2000 fund to 小李: 5000 + 2000 = 7000.
        assertEquals(6, film.status);
        assertEquals(5000 + 2000, li.loveValue);
        assertEquals("交友已完成", text(row(screen, "万达影城"), R.id.tv_statue));
    }

    @Test
    public void aFailedDateGivesHerTheFundBackAndHerSignUpCanBeCancelled() throws Exception {
        // A chosen partner and status 9 are seeded directly so the row offers the failure button.
        film.applyId = li.id;
        film.status = 9;
        NewCityMetActivity screen = Dating.open(she, 1);
        View mine = row(screen, "我发布的");
        person(mine, "小李").findViewById(R.id.bt_failure).performClick();
        Dating.dialog("是否确定此次交友失败？").findViewById(R.id.bt_close).performClick();
        // Status only changes through the dialog's confirm button.
        assertEquals("closing the prompt changes nothing", 9, film.status);
        Thread.sleep(510);
        person(mine, "小李").findViewById(R.id.bt_failure).performClick();
        Dating.dialog("是否确定此次交友失败？").findViewById(R.id.bt_confirm).performClick();
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("交友已失败"));
        assertEquals(0, film.status);
        // After the failure the status is 0 and her balance reads the starting 5000.
        assertEquals(5000, she.loveValue);

        View applied = row(screen, "我报名的");
        // Her own entry among the dinner's participants carries the button that cancels her
        // sign-up.
        person(applied, "小美").findViewById(R.id.btn_cancel).performClick();
        Dating.dialog("是否取消此次交友的报名").findViewById(R.id.bt_confirm).performClick();
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("已取消报名"));
        assertEquals(Collections.emptyList(), dinner.applicants);
    }

    @Test
    public void sheSharesDeletesAndHidesHerDates() throws Exception {
        // A third date, still open, is used for sharing and deleting; the dinner is cleared and
        // the film date is set to completed (status 6) so it can be hidden and removed.
        Dates.DateRecord walk = dates.publish(she, "逛街", "2030-05-03 10:00", "西湖区", "湖滨银泰", "男", "", 2000, "N");
        dinner.applicants.clear();
        dinner.applyId = null;
        film.applyId = li.id;
        film.status = 6;
        NewCityMetActivity screen = Dating.open(she, 1);

        row(screen, "湖滨银泰").findViewById(R.id.fx).performClick();
        Dating.dialog("确定分享到晒晒吗？").findViewById(R.id.bt_ok).performClick();
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("分享成功"));
        // Sharing sets isShare to "Y".
        assertEquals("Y", walk.isShare);

        row(screen, "湖滨银泰").findViewById(R.id.iv_delete).performClick();
        Dating.dialog("确定删除交友？").findViewById(R.id.bt_close).performClick();
        // Closing the prompt leaves the date in place.
        assertFalse(walk.deleted);
        Thread.sleep(510);
        row(screen, "湖滨银泰").findViewById(R.id.iv_delete).performClick();
        Dating.dialog("确定删除交友？").findViewById(R.id.bt_ok).performClick();
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("交友已删除"));
        assertTrue(walk.deleted);
        // Deleting the open date lowers her balance by its 2000 fund: 5000 - 2000 = 3000.
        assertEquals(5000 - 2000, she.loveValue);

        row(screen, "万达影城").findViewById(R.id.tvSettingsAreNotDisplayed).performClick();
        Dating.dialog("确定设置约会广场不显示吗？").findViewById(R.id.bt_ok).performClick();
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("设置成功，交友广场将不再显示"));
        // Hiding sets a flag on the record instead of removing it.
        assertTrue(film.hiddenInSquare);
        ApiAnswers.waitFor(() -> !showsHide(screen));
        assertFalse("the button goes once the date is off the square", showsHide(screen));

        row(screen, "万达影城").findViewById(R.id.tvDeleteAppointment).performClick();
        Dating.dialog("确定删除本次约会？").findViewById(R.id.bt_ok).performClick();
        ApiAnswers.waitFor(() -> Dating.find(screen.findViewById(R.id.container), "万达影城") == null);
        // Deleting a completed date adds her id to hiddenFor, so it is hidden from her list rather
        // than marked deleted.
        assertTrue(film.hiddenFor.contains(she.id));
        assertNull("gone from her list", Dating.find(screen.findViewById(R.id.container), "万达影城"));
    }
}
