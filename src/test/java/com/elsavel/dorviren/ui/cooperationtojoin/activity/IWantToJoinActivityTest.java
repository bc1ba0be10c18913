/*
 * Walks through the 我要加盟 application form and the states it shows afterwards. The first test fills
 * every field through the form's own pickers, map search and file chooser, then submits with a
 * verification code and an inviter's code. It then checks the stored application and reopens the
 * form after the backend first rejects and then approves it. The second test seeds a pending
 * application with no résumé and checks that the form still opens on it. Each reopening goes
 * through open(), which waits out the button throttle, and status(), which waits for the dialog
 * that reports the state.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Ui;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.filepicker.MediaStoreActivity;

import java.io.File;
import java.nio.file.Files;

import filechooser.FileChooserActivity;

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
 * K1: applying to open a franchise store from 合作加盟 → 我要加盟, and what the application's state shows.
 */
@RunWith(RobolectricTestRunner.class)
public class IWantToJoinActivityTest {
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
    public void anApplicationWaitsForTheAdministratorWhoRefusesOrApprovesIt() throws Exception {
        User me = Backend.user(store, "13800000001", "小张", "女");
        User inviter = Backend.user(store, "13800000002", "老李", "男");
        // The inviter's store. Its invitation code is typed into the form and must come back as
        // the application's superiorInvitationCode.
        Franchise.Shop upper = franchise.open(inviter, "幸福婚介", "39.91", "116.40", null);
        CooperationToJoinActivity hub = Franchises.hub(me.phone);
        IWantToJoinActivity form = open(hub);

        // Waits for five sections, then expands the second. Its text arrives later, so the wait is
        // on the content.
        RecyclerView sections = Franchises.list(form, R.id.recyclerList, 5);
        Ui.row(sections, 1).performClick();
        ApiAnswers.waitFor(() -> form.getConditionAdapter().getDatas().get(1).getContent().length() > 0);
        assertEquals("加盟优势：品牌、平台会员与培训支持。", form.getConditionAdapter().getDatas().get(1).getContent().toString().trim());

        // Submitting the empty form stops at the name check.
        form.findViewById(R.id.bt_submit).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.userName)).setText("张小花");
        // Each wheel pick and map search fills one field, and the values chosen here are asserted
        // on the stored application below. For example, 30岁 becomes age 30, and the first tip for
        // 王府井 becomes 王府井步行街.
        form.findViewById(R.id.tvAge).performClick();
        Franchises.pick("30岁");
        form.findViewById(R.id.radio_unmarried).performClick();
        form.findViewById(R.id.tvaddress).performClick();
        Franchises.place(form, "天安门");
        form.findViewById(R.id.tvEducation).performClick();
        Franchises.pick("本科");
        form.findViewById(R.id.tvCareer).performClick();
        Franchises.pick("私企");
        form.findViewById(R.id.tvBudget).performClick();
        Franchises.pick("5-10万");
        form.findViewById(R.id.tvLocation).performClick();
        Franchises.place(form, "王府井");

        // Writes a résumé file to external storage so that the file chooser lists it; it is then
        // picked by its name.
        File resume = new File(Environment.getExternalStorageDirectory(), "resume.pdf");
        resume.getParentFile().mkdirs();
        Files.write(resume.toPath(), "my resume".getBytes());
        form.findViewById(R.id.tvResume).performClick();
        MediaStoreActivity files = Backend.next(form, MediaStoreActivity.class);
        files.findViewById(R.id.topbar_right_text).performClick();
        FileChooserActivity chooser = Backend.next(files, FileChooserActivity.class);
        ListView list = findList(chooser.getWindow().getDecorView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if ("resume.pdf".equals(list.getAdapter().getItem(i))) list.performItemClick(null, i, i);
        }
        // Results are handed back innermost first: the chooser's result to the file screen, then
        // the file screen's result to the form.
        Franchises.back(files, chooser);
        Franchises.back(form, files);
        // The form's résumé is set asynchronously, so the test waits for it before checking the
        // file name shown.
        ApiAnswers.waitFor(() -> form.getShopApply().resume != null);
        assertEquals("resume.pdf", ((TextView) form.findViewById(R.id.tvResume)).getText().toString());

        ((EditText) form.findViewById(R.id.tvContact)).setText("13900000009");
        // Asks for a code for the contact phone and reads it back from the store once issued. The
        // pause before submitting lets the throttle from the earlier submit tap run out.
        form.findViewById(R.id.verificationCode).performClick();
        ApiAnswers.waitFor(() -> store.lastCode("13900000009", "4") != null);
        ((EditText) form.findViewById(R.id.editVerificationCode)).setText(store.lastCode("13900000009", "4"));
        ((EditText) form.findViewById(R.id.editInvitationCode)).setText(upper.invitationCode);
        ((CheckBox) form.findViewById(R.id.check)).setChecked(true);
        Franchises.pause();
        form.findViewById(R.id.bt_submit).performClick();
        ApiAnswers.waitFor(form::isFinishing);
        assertEquals("提交成功，请耐心等待审核", ShadowToast.getTextOfLatestToast());

        // The application is keyed by my id, and approval status 1 pairs with the 请耐心等待审核 state
        // the reopened form shows. The résumé's stored object is found by the last path segment of
        // the URL the application holds.
        Franchise.Application sent = franchise.applications.get(me.id);
        assertEquals("1", sent.approvalStatus);
        assertEquals("30", sent.age);
        assertEquals("未婚", sent.maritalStatus);
        assertEquals("天安门", sent.nowAddress);
        assertEquals("王府井步行街", sent.locationAddress);
        assertEquals(upper.invitationCode, sent.superiorInvitationCode);
        assertNotNull(store.objects.get(sent.resume.substring(sent.resume.lastIndexOf('/') + 1)));
        assertEquals("请耐心等待审核", status(open(hub)));

        // Rejecting shows the reason after 失败原因:. Approving changes the submit button to the
        // congratulation text and disables it.
        franchise.reject(me.id, "资料不全");
        assertEquals("失败原因:资料不全", status(open(hub)));

        franchise.approve(me.id);
        IWantToJoinActivity approved = open(hub);
        assertEquals("审核通过", status(approved));
        assertEquals("恭喜加盟店申请成功！", ((TextView) approved.findViewById(R.id.bt_submit)).getText().toString());
        assertTrue(!approved.findViewById(R.id.bt_submit).isEnabled());
    }

    @Test
    public void anApplicationSentWithoutAResumeIsShownWhole() throws Exception {
        User me = Backend.user(store, "13800000003", "小王", "女");
        Franchise.Application sent = new Franchise.Application(); // the résumé is the one field the form may leave out
        sent.userId = me.id;
        sent.nickName = "王小花";
        sent.contactInformation = "13900000008";
        franchise.applications.put(me.id, sent);
        // The form opens on the seeded application: the pending state shows, and the contact field
        // is filled from the application once it has loaded.
        IWantToJoinActivity form = open(Franchises.hub(me.phone));
        assertEquals("请耐心等待审核", status(form));
        ApiAnswers.waitFor(() -> ((EditText) form.findViewById(R.id.tvContact)).length() > 0);
        assertEquals("13900000008", ((EditText) form.findViewById(R.id.tvContact)).getText().toString());
    }

    /**
     * Opens a fresh form from the hub. The pause comes first because the previous tap on 我要加盟 may
     * fall within the throttle window.
     */
    private static IWantToJoinActivity open(CooperationToJoinActivity hub) throws InterruptedException {
        Franchises.pause();
        hub.findViewById(R.id.tvJoin).performClick();
        return Backend.next(hub, IWantToJoinActivity.class);
    }

    /** The state shown under the title, once the dialog telling it is up. */
    private static String status(IWantToJoinActivity form) throws InterruptedException {
        TextView status = form.findViewById(R.id.reasonForFailure);
        // The dialog repeats the status text, except that 审核通过 is told as 恭喜加盟店申请成功！. The assert
        // checks that the two agree, and then the status text is returned.
        ApiAnswers.waitFor(() -> form.getCommonDialog().isShowing());
        TextView told = form.getCommonDialog().findViewById(R.id.tv_dec);
        assertEquals(status.getText().toString().replace("审核通过", "恭喜加盟店申请成功！"), told.getText().toString());
        return status.getText().toString();
    }

    /**
     * Depth-first search for the first ListView under the view; returns null when the tree has
     * none.
     */
    private static ListView findList(android.view.View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
