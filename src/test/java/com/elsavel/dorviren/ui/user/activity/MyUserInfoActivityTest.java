/*
 * Edits the profile through the 我的资料 screen's info fragment. The fragment's button switches it
 * into edit mode. A nine-character nickname is refused with a toast, while a three-character one
 * is accepted. Marital status is picked from a dialog, and the same button saves. The test then
 * checks the stored user for the new nickname and status, and checks that the untouched birthday
 * is still 1995-06-01. It also checks that the 我的 tab, still open beneath, shows the new nickname.
 */
package com.elsavel.dorviren.ui.user.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.Phone;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Taps;
import com.elsavel.dorviren.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import xboot.Store;
import xboot.User;

/** Editing my profile (我的资料 tab of the 我的资料 screen, opened from the 我的 tab). */
@RunWith(RobolectricTestRunner.class)
public class MyUserInfoActivityTest {
    @After
    public void hangUp() throws ReflectiveOperationException {
        Backend.stop();
    }


    @Test
    public void aTooLongNicknameIsRefusedAndTheEditedProfileIsSaved() throws Exception {
        Store store = Backend.start();
        User me = Backend.user(store, "13800000001", "小明", "男");
        MainActivity main = Backend.login(me.phone);
        View mine = Phone.mineTab(main);
        mine.findViewById(R.id.my_user_info_layout).performClick();
        MyUserInfoActivity screen = Backend.next(main, MyUserInfoActivity.class);
        TextView nickname = screen.infoFragment.getView().findViewById(R.id.tv_nickname);
        // Waits until the server's nickname is shown, so editing starts from loaded data.
        ApiAnswers.waitFor(() -> "小明".equals(nickname.getText().toString()));

        Button edit = screen.infoFragment.getView().findViewById(R.id.bt_confirm);
        // One button toggles the mode: its label reads 保存 while editing and goes back to 编辑 after
        // a save.
        edit.performClick();
        assertEquals("保存", edit.getText().toString());
        screen.infoFragment.getView().findViewById(R.id.cardview_nickname).performClick();
        Dialog write = ShadowDialog.getLatestDialog();
        ((EditText) write.findViewById(R.id.edit_text)).setText("一二三四五六七八九");
        write.findViewById(R.id.dialog_bt2).performClick();
        assertEquals("输入字符不得超过8位", ShadowToast.getTextOfLatestToast());
        ((EditText) write.findViewById(R.id.edit_text)).setText("小明明");
        // Three characters pass, and the dialog's confirm takes the value.
        write.findViewById(R.id.dialog_bt2).performClick();
        screen.infoFragment.getView().findViewById(R.id.marriage).performClick();
        Dialog marriage = ShadowDialog.getLatestDialog();
        // The city view's presence shows the dialog's views exist before 未婚 is searched for by
        // text.
        ApiAnswers.waitFor(() -> marriage.findViewById(R.id.city) != null);
        Taps.tap(marriage.getWindow().getDecorView(), "未婚");
        Thread.sleep(510); // the button takes one tap per 500 ms
        edit.performClick();
        // The save goes through the server, so the toast is awaited.
        ApiAnswers.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("编辑", edit.getText().toString());
        assertEquals("小明明", me.nickName);
        assertEquals("未婚", me.maritalStatus);
        // The birthday is never edited here, so this checks that the save keeps a field it did not
        // touch.
        assertEquals("1995-06-01", me.birthday);
        TextView shown = mine.findViewById(R.id.tv_nickname);
        // The 我的 tab refreshes on its own timing, so its nickname is awaited too.
        ApiAnswers.waitFor(() -> "小明明".equals(shown.getText().toString()));
        assertEquals("the 我的 tab shows the saved profile", "小明明", shown.getText().toString());
    }
}
