/*
 * Checks the four certification forms reached from the user-info screen. Setup starts a backend,
 * creates the user, prepares two pictures for the picker, logs in and opens the info screen. Each
 * test opens a form with open, fills it with type, choose and pictures, and sends it with submit,
 * which returns "sent" when the screen finishes and otherwise the latest toast text. A sent form
 * must add two objects to the store. Reopening the form shows the saved application, a repeat send
 * must be refused, and store.decideCertification stands in for the administrator's decision.
 */
package com.elsavel.dorviren.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.Phone;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.Pictures;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Taps;
import com.elsavel.dorviren.ui.MainActivity;
import com.ruanyun.imagepicker.ui.ImagesGridActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import xboot.Store;
import xboot.User;

/**
 * The four certifications, opened from the 实名认证 tab of 我的资料: each form refuses missing fields, sends its two
 * pictures through OSS, and a pending application is not sent twice; an administrator decides (the test, on the store).
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationActivitiesTest {
    @After
    public void hangUp() throws ReflectiveOperationException {
        Backend.stop();
    }

    /**
     * Shared with the helpers: submit counts its objects, and tests record decisions on it.
     */
    private Store store;
    private User me;
    /**
     * The user-info screen; open taps cards on its auth fragment's view, so every form is started
     * from this one screen.
     */
    private MyUserInfoActivity info;

    @Before
    public void openMyCertifications() throws Exception {
        store = Backend.start();
        me = Backend.user(store, "13800000001", "小明", "男");
        // Prepares the two pictures the picker offers; the test that deletes front.png later
        // relies on this name.
        Pictures.put("front.png", "back.png");
        MainActivity main = Backend.login(me.phone);
        View mine = Phone.mineTab(main);
        mine.findViewById(R.id.my_user_info_layout).performClick();
        info = Backend.next(main, MyUserInfoActivity.class);
    }

    /** Taps the certification's card (one tap per 500 ms) and waits for the screen to show its application, if any. */
    private <T extends Activity> T open(int card, Class<T> type, int shownField, String shown) throws InterruptedException {
        // Keeps this tap more than 500 ms after the previous one so the card accepts it.
        Thread.sleep(510);
        info.authFragment.getView().findViewById(card).performClick();
        T screen = Backend.next(info, type);
        // shown is "" for a new form and the saved value for a reopened one, so the wait confirms
        // the screen has loaded any stored application before the test acts.
        ApiAnswers.waitFor(() -> screen.findViewById(shownField) != null
                && shown.equals(((EditText) screen.findViewById(shownField)).getText().toString()));
        return screen;
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    private static void choose(Activity screen, int field, String option) throws InterruptedException {
        screen.findViewById(field).performClick();
        // Waits until the chooser dialog is up, then taps the option by its text inside the
        // dialog's window.
        ApiAnswers.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.city) != null);
        Taps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), option);
    }

    /**
     * Front takes picture 0 and back takes picture 1, each through its own picker start and
     * result.
     */
    private static void pictures(Activity screen, int front, int back) {
        screen.findViewById(front).performClick();
        Taps.choose(screen, ImagesGridActivity.class, picker -> Pictures.pick(picker, 0));
        screen.findViewById(back).performClick();
        Taps.choose(screen, ImagesGridActivity.class, picker -> Pictures.pick(picker, 1));
    }

    /** Taps the button (one tap per 500 ms) and tells whether the form was sent or what it said. */
    private String submit(Activity screen, int button) throws InterruptedException {
        Thread.sleep(510);
        // The object count taken before the tap lets a finished send be checked to add exactly two
        // objects, one per picture.
        int objects = store.objects.size();
        // Clears earlier toasts so getLatestToast can only be the one this tap produces.
        ShadowToast.reset();
        screen.findViewById(button).performClick();
        // Either outcome ends the wait: the screen finishing means sent, and a toast means a
        // refusal or error.
        ApiAnswers.waitFor(() -> screen.isFinishing() || ShadowToast.getLatestToast() != null);
        if (screen.isFinishing()) assertEquals("both pictures reached OSS", objects + 2, store.objects.size());
        return screen.isFinishing() ? "sent" : ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void realNameIsSentOnceAndPassesWhenAnAdministratorDecides() throws Exception {
        RealNameCertificationActivity form = open(R.id.birthday_cardview, RealNameCertificationActivity.class, R.id.et_actual_name, "");
        // Nothing is filled in yet, so the form refuses with its missing-fields message.
        assertEquals("请填写所有内容", submit(form, R.id.tv_submit));
        type(form, R.id.et_actual_name, "王小明");
        type(form, R.id.et_identification_number, "110101199506011234");
        choose(form, R.id.layout_type, "居民身份证");
        pictures(form, R.id.rl_select_file_1, R.id.rl_select_file_2);
        assertEquals("sent", submit(form, R.id.tv_submit));
        // After sending, the flag is still "N" while the application waits for a decision.
        assertEquals("N", me.isReal);

        RealNameCertificationActivity pending = open(R.id.birthday_cardview, RealNameCertificationActivity.class, R.id.et_actual_name, "王小明");
        assertEquals("当前正在审核中，请勿重复提交", submit(pending, R.id.tv_submit));

        // Approving type 1 here turns the real-name flag to "Y"; the last test uses type 2 for the
        // vehicle form.
        store.decideCertification(me.id, 1, true);
        assertEquals("Y", me.isReal);
        RealNameCertificationActivity passed = open(R.id.birthday_cardview, RealNameCertificationActivity.class, R.id.et_actual_name, "王小明");
        assertEquals("您已审核通过，请勿重复提交", submit(passed, R.id.tv_submit));
    }

    @Test
    public void educationIsSentOnce() throws Exception {
        EducationCertificationActivity form = open(R.id.schooling_cardview, EducationCertificationActivity.class, R.id.et_graduated_school, "");
        type(form, R.id.et_graduated_school, "北京大学");
        type(form, R.id.et_majors_studied, "数学");
        // School and major are typed but no education level is chosen, so the form is refused.
        assertEquals("请填写所有内容", submit(form, R.id.tv_submit));
        choose(form, R.id.tv_highest_education, "本科");
        pictures(form, R.id.rl_select_file_1, R.id.rl_select_file_2);
        assertEquals("sent", submit(form, R.id.tv_submit));

        EducationCertificationActivity pending = open(R.id.schooling_cardview, EducationCertificationActivity.class, R.id.et_graduated_school, "北京大学");
        assertEquals("当前正在审核中，请勿重复提交", submit(pending, R.id.tv_submit));
    }

    @Test
    public void propertyIsSentOnce() throws Exception {
        RealEstateCertificationActivity form = open(R.id.real_estate_cardview, RealEstateCertificationActivity.class, R.id.et_property_name, "");
        type(form, R.id.et_property_location, "北京市朝阳区");
        // The location alone is not enough; the property name is also required.
        assertEquals("请填写所有内容", submit(form, R.id.tv_submit));
        type(form, R.id.et_property_name, "阳光小区");
        pictures(form, R.id.rl_file_1, R.id.rl_file_2);
        assertEquals("sent", submit(form, R.id.tv_submit));

        RealEstateCertificationActivity pending = open(R.id.real_estate_cardview, RealEstateCertificationActivity.class, R.id.et_property_name, "阳光小区");
        assertEquals("当前正在审核中，请勿重复提交", submit(pending, R.id.tv_submit));
    }

    @Test
    public void aPictureGoneBeforeSendingIsToldAndTheFormIsFreeAgain() throws Exception {
        RealEstateCertificationActivity form = open(R.id.real_estate_cardview, RealEstateCertificationActivity.class, R.id.et_property_name, "");
        type(form, R.id.et_property_location, "北京市朝阳区");
        type(form, R.id.et_property_name, "阳光小区");
        pictures(form, R.id.rl_file_1, R.id.rl_file_2);
        // Deleting the front picture from the external DCIM folder after it was picked makes the
        // send fail while handling the picture; the form must say so and hide its loading dialog.
        new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DCIM/front.png").delete();
        assertEquals("图片处理失败，请重试", submit(form, R.id.tv_submit));
        assertFalse(form.loadingDialog.isShowing());
    }

    @Test
    public void aRefusedVehicleApplicationIsSentAgainWithNewPictures() throws Exception {
        VehicleCertificationActivity form = open(R.id.car_cardview, VehicleCertificationActivity.class, R.id.et_vehicle_brands, "");
        type(form, R.id.et_vehicle_brands, "大众");
        assertEquals("请填写所有内容", submit(form, R.id.tv_vehicle_certification));
        choose(form, R.id.tv_vehicle_type, "小型汽车");
        pictures(form, R.id.rl_file_1, R.id.rl_file_2);
        assertEquals("sent", submit(form, R.id.tv_vehicle_certification));

        // Refuses the vehicle application; the reopened form shows the saved brand, a send with
        // the old pictures is told to change them, and new pictures let it through.
        store.decideCertification(me.id, 2, false);
        VehicleCertificationActivity refused = open(R.id.car_cardview, VehicleCertificationActivity.class, R.id.et_vehicle_brands, "大众");
        assertEquals("请重新更换认证照片", submit(refused, R.id.tv_vehicle_certification));
        pictures(refused, R.id.rl_file_1, R.id.rl_file_2);
        assertEquals("sent", submit(refused, R.id.tv_vehicle_certification));
        // Still "N" after the resend, since the new application is again waiting for a decision.
        assertEquals("N", me.isRealCar);
        VehicleCertificationActivity pending = open(R.id.car_cardview, VehicleCertificationActivity.class, R.id.et_vehicle_brands, "大众");
        assertEquals("当前正在审核中，请勿重复提交", submit(pending, R.id.tv_vehicle_certification));
    }
}
