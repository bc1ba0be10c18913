/*
 * Robolectric tests of my 择偶条件 form, reached through the 我的 tab and 我的资料. server() starts the
 * in-process backend and returns its Store, and stopTheServer stops it after each test.
 * Backend.user puts a user into that store, and the tests read or seed that user's mateCondition
 * directly. This checks both what the form saves and what it shows when it opens.
 */
package app.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Ui;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.user.activity.MyUserInfoActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import xboot.People;
import xboot.Store;
import xboot.User;

/** My 择偶条件, from the 我的 tab's 我的资料: what I pick is saved and read back the next time. */
@RunWith(RobolectricTestRunner.class)
public class MateConditionFragmentTest {
    private Store store;

    @Before
    public void server() throws Exception {
        store = Backend.start();
    }

    /**
     * Taps 我的资料, takes the MyUserInfoActivity that opens, selects its second tab, and waits for
     * the match fragment's view. Callers read that view right away, so it must exist first.
     */
    private static MyUserInfoActivity myInfo(MainActivity main) throws InterruptedException {
        Ui.tap(main.findViewById(R.id.my_user_info_layout));
        MyUserInfoActivity info = Backend.next(main, MyUserInfoActivity.class);
        ((TabLayout) info.findViewById(R.id.tabs)).getTabAt(1).select();
        Ui.waitFor(() -> info.matchFragment.getView() != null);
        return info;
    }

    /**
     * Reads a label from the match fragment; the fragment's view must already exist.
     */
    private static String label(MyUserInfoActivity info, int id) {
        return ((TextView) info.matchFragment.getView().findViewById(id)).getText().toString();
    }

    @After
    public void stopTheServer() {
        Backend.stop();
    }

    @Test
    public void myConditionsAreSavedAndReadBack() throws InterruptedException {
        // The user is created before login, so the app loads this user's empty conditions.
        User me = Backend.user(store, "13800000001", "小张", "男");
        MainActivity main = Ui.login(me.phone);
        main.findViewById(R.id.tab_mine).performClick();
        Ui.waitFor(() -> main.findViewById(R.id.my_user_info_layout) != null);
        MyUserInfoActivity info = myInfo(main);
        View form = info.matchFragment.getView();
        // The height options are opened through cardview_is_drinking and shown back in
        // select_is_drinking.
        Ui.tap(form.findViewById(R.id.cardview_is_drinking));
        // Picks two height ranges in the open dialog. The test expects them saved as "2,3" and
        // shown again as the same two labels.
        Ui.pick(info.matchFragment.getDialog(), "160-170", "170-180");
        Ui.tap(form.findViewById(R.id.birthday_married_status));
        Ui.pick(info.matchFragment.getDialog(), "未婚");
        Ui.tap(form.findViewById(R.id.bt_confirm));
        Ui.waitFor(() -> ShadowToast.showedToast("修改成功"));
        assertTrue(ShadowToast.showedToast("修改成功"));
        // Checks the stored user, not the screen, to prove the save reached the backend.
        assertEquals("2,3", me.mateCondition.stature);
        assertEquals("未婚", me.mateCondition.maritalStatus);

        // Closes and reopens the screen so the values come from a fresh load, not from the form
        // still in memory.
        info.finish();
        MyUserInfoActivity again = myInfo(main);
        // The reopened form loads asynchronously, so the test waits on one label before asserting
        // both.
        Ui.waitFor(() -> "未婚".equals(label(again, R.id.select_married_status)));
        assertEquals("160-170,170-180", label(again, R.id.select_is_drinking));
        assertEquals("未婚", label(again, R.id.select_married_status));
    }

    @Test
    public void mySavedMonthlySalaryShowsWhenTheFormOpens() throws InterruptedException {
        User me = Backend.user(store, "13800000001", "小张", "男");
        // Seeds a saved condition before login, so the form must show it on the very first open.
        me.mateCondition = new People.Condition();
        me.mateCondition.monthlySalary = "2,3";
        MainActivity main = Ui.login(me.phone);
        main.findViewById(R.id.tab_mine).performClick();
        Ui.waitFor(() -> main.findViewById(R.id.my_user_info_layout) != null);
        MyUserInfoActivity info = myInfo(main);
        // Waits until the salary label is filled, since the form loads after the fragment view
        // appears.
        Ui.waitFor(() -> !label(info, R.id.select_monthly_salary).isEmpty());
        assertEquals("3000-5000,5000-10000", label(info, R.id.select_monthly_salary));
    }
}
