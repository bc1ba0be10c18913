/*
 * Shows a QR code that encodes the API host plus the signed-in user's id, and offers copy, share
 * and save actions on long press. initView builds the content string and bitmap once, then passes
 * both to LongClickListener, whose dialog hands the tapped index to LongPressMenuListener. On API
 * 23 and up, sharing waits for PermissionsManager to call SharePermissionCallback; below that, the
 * same steps run inline. Both share paths store the new window in sharePopWindow before showing
 * it. onRequestPermissionsResult must forward results, or the callback never runs.
 */
package com.elsavel.dorviren.ui.user.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.util.FileUtil;
import com.elsavel.dorviren.util.LocationUtil;
import com.elsavel.dorviren.widget.SharePopWindow;
import com.elsavel.dorviren.widget.TopBar;

import com.ruanyun.imagepicker.permissions.PermissionsResultAction;
import com.ruanyun.imagepicker.permissions.PermissionsManager;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.util.HashMap;

import app.util3.GalleryUtil;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

public final class QRcodeActivity extends BaseActivity {

    public static final Companion Companion = new Companion();
    /**
     * Maps view ids to views; it is created lazily on the first lookup, so it stays null until
     * then.
     */
    public HashMap _$_findViewCache;
    /**
     * Holds the most recently built share window; each share action replaces it before showing it.
     */
    public SharePopWindow sharePopWindow;

    public final void initView() {
        ((TopBar) _$_findCachedViewById(R.id.topbar)).setTopBarClickListener(this);
        ((TopBar) _$_findCachedViewById(R.id.topbar)).setTitleText(getIntent().getStringExtra("title"));
        // For a user id of 42 this gives API_HOST + "?userId=42". The copy item copies this same
        // string.
        String qrContent = ApiManger.API_HOST + "?userId=" + this.app.getUserInfo().getId();
        // 300 is the size passed to the encoder; the save item reuses this bitmap instead of
        // encoding again.
        final Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(qrContent, 300);
        ((ImageView) _$_findCachedViewById(R.id.image_code)).setImageBitmap(bitmap);
        // Long-press menu: copy content, share, save to gallery
        final String[] menuItems = {"复制二维码内容", "分享", "保存到本地相册"};
        ((ImageView) _$_findCachedViewById(R.id.image_code)).setOnLongClickListener(new LongClickListener(this, qrContent, bitmap, menuItems));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before initView, or the topbar and image_code lookups would
        // return null and the calls on them would fail.
        setContentView(R.layout.activity_qr_code);
        setGradientStatus();
        initView();
    }

    public final SharePopWindow getSharePopWindow() {
        return this.sharePopWindow;
    }

    public final void setSharePopWindow(SharePopWindow sharePopWindow) {
        this.sharePopWindow = sharePopWindow;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results go to PermissionsManager so it can reach the callback given to
        // requestPermissionsIfNecessaryForResult. Without this, onGranted and onDenied would not run.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    /**
     * A null result is stored too, but get then returns null again, so a missing view is looked up
     * again on every call rather than cached.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * The order of items fixes the indices 0, 1 and 2 that LongPressMenuListener switches on.
     */
    public static final class LongClickListener implements View.OnLongClickListener {
        private final QRcodeActivity activity;
        private final Bitmap bitmap;
        private final String[] items;
        private final String shareUrl;

        public LongClickListener(QRcodeActivity activity, String shareUrl, Bitmap bitmap, String[] items) {
            this.activity = activity;
            this.shareUrl = shareUrl;
            this.bitmap = bitmap;
            this.items = items;
        }

        @Override
        public final boolean onLongClick(View view) {
            new AlertDialog.Builder(this.activity.getContext()).setItems(this.items, new LongPressMenuListener(this)).show();
            // Returning true marks the long press as consumed.
            return true;
        }
    }

    /**
     * Nested classes use this private accessor to read the current user's nickname and id.
     */
    private final App getApp() {
        return this.app;
    }

    public final Context getContext() {
        return this.mContext;
    }

    public static final class LongPressMenuListener implements DialogInterface.OnClickListener {
        private final LongClickListener longClickListener;

        public LongPressMenuListener(LongClickListener longClickListener) {
            this.longClickListener = longClickListener;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            // which is the index of the tapped entry in items.
            if (which == 0) {
                this.longClickListener.activity.copyText(this.longClickListener.shareUrl);
            } else if (which == 1) {
                // Runtime permission requests exist only from API 23; on older versions the window
                // is built at once.
                if (Build.VERSION.SDK_INT >= 23) {
                    PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this.longClickListener.activity, LocationUtil.PERMISSIONS2, new SharePermissionCallback(this));
                } else {
                    SharePopWindow sharePopWindow = new SharePopWindow(this.longClickListener.activity.getContext(), this.longClickListener.activity.getApp().getUserInfo().getNickName() + "邀请你加入相思语婚恋", "一款超好用的相亲App", (String) null);
                    // Encodes the same user-id URL as initView again and writes it to QrCode.jpg,
                    // whose path becomes the shared image.
                    File savedFile = FileUtil.saveBitmapFile(QRCodeEncoder.syncEncodeQRCode(ApiManger.API_HOST + "?userId=" + this.longClickListener.activity.getApp().getUserInfo().getId(), 300), "QrCode.jpg", false);
                    sharePopWindow.setShare_image_path(savedFile.getPath());
                    sharePopWindow.setShareType(2);
                    this.longClickListener.activity.setSharePopWindow(sharePopWindow);
                    // The window is read back through the getter, and the null check guards the
                    // show call.
                    SharePopWindow currentWindow = this.longClickListener.activity.getSharePopWindow();
                    if (currentWindow != null) {
                        ImageView imageView = (ImageView) this.longClickListener.activity._$_findCachedViewById(R.id.image_code);
                        currentWindow.show(imageView);
                    }
                }
            } else if (which == 2) {
                File savedFile = FileUtil.saveBitmapFile(this.longClickListener.bitmap, "QrCode.jpg", false);
                // The gallery insert and the success toast happen only for a file that exists and
                // is not empty; otherwise nothing is shown.
                if (savedFile.exists() && savedFile.length() > 0) {
                    GalleryUtil.insertImage(this.longClickListener.activity, savedFile);
                    this.longClickListener.activity.showToast("保存成功");
                }
            }
        }
    }

    /**
     * PermissionsManager invokes this once the result for LocationUtil.PERMISSIONS2 is forwarded
     * from onRequestPermissionsResult.
     */
    public static final class SharePermissionCallback extends PermissionsResultAction {
        final LongPressMenuListener menuListener;

        public SharePermissionCallback(LongPressMenuListener menuListener) {
            this.menuListener = menuListener;
        }

        @Override
        public void onGranted() {
            // Repeats the pre-23 branch of LongPressMenuListener step for step, so any change to
            // the share content belongs in both places.
            SharePopWindow sharePopWindow = new SharePopWindow(this.menuListener.longClickListener.activity.getContext(), this.menuListener.longClickListener.activity.getApp().getUserInfo().getNickName() + "邀请你加入相思语婚恋", "一款超好用的相亲App", (String) null);
            File savedFile = FileUtil.saveBitmapFile(QRCodeEncoder.syncEncodeQRCode(ApiManger.API_HOST + "?userId=" + this.menuListener.longClickListener.activity.getApp().getUserInfo().getId(), 300), "QrCode.jpg", false);
            sharePopWindow.setShare_image_path(savedFile.getPath());
            sharePopWindow.setShareType(2);
            this.menuListener.longClickListener.activity.setSharePopWindow(sharePopWindow);
            SharePopWindow currentWindow = this.menuListener.longClickListener.activity.getSharePopWindow();
            if (currentWindow != null) {
                ImageView imageView = (ImageView) this.menuListener.longClickListener.activity._$_findCachedViewById(R.id.image_code);
                currentWindow.show(imageView);
            }
        }

        @Override
        public void onDenied(String permission) {
            // No share window is built on denial; the user sees only this toast.
            this.menuListener.longClickListener.activity.showToast("获取定位权限被拒绝");
        }
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * The title extra set here is what initView shows in the top bar; a missing extra leaves
         * the title null.
         */
        public static void start(Context context, String title) {
            Intent intent = new Intent(context, QRcodeActivity.class);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }
}
