/*
 * Checks the QR code screen reached from the 我的 tab. The code image is drawn, and its long-press
 * menu copies the invitation link, saves the picture to the gallery and shares it. Sharing first
 * asks for storage permission: a refusal only shows a toast, and once the permissions are granted
 * the share popup opens. The backend is started inside the test and stopped after it.
 */
package com.elsavel.dorviren.ui.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.Phone;
import com.elsavel.dorviren.Pictures;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import xboot.Store;
import xboot.User;

/** My QR code (from the 我的 tab): it holds my invitation link; a long press copies, shares or saves it. */
@RunWith(RobolectricTestRunner.class)
public class QRcodeActivityTest {
    @After
    public void hangUp() throws ReflectiveOperationException {
        Backend.stop();
    }


    @Test
    public void theCodeIsCopiedSavedAndSharedOnceStorageMayBeUsed() throws Exception {
        Store store = Backend.start();
        User me = Backend.user(store, "13800000001", "小明", "男");
        // Gives access to the images the app saves, read back below by their display name.
        Pictures gallery = Pictures.put();
        MainActivity main = Backend.login(me.phone);
        View mine = Phone.mineTab(main);
        mine.findViewById(R.id.image_code).performClick();
        QRcodeActivity screen = Backend.next(main, QRcodeActivity.class);
        ImageView code = screen.findViewById(R.id.image_code);
        assertTrue(code.getDrawable() != null);

        code.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(ApiManger.API_HOST + "?userId=" + me.id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        code.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("QrCode.jpg", gallery.images.get(0).getAsString("_display_name"));

        code.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // Both results are denied, and the activity answers with a toast rather than the popup.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("获取定位权限被拒绝", ShadowToast.getTextOfLatestToast());

        // With the two storage permissions granted, menu item 1 now shows the share popup.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        code.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertTrue(screen.getSharePopWindow().isShowing());
    }
}
