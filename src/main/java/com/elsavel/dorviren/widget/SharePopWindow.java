/*
 * Shows a bottom popup grid of four share targets and sends the stored title, text, link and image
 * to the chosen ShareSDK platform. Callers set share fields through the constructor or setters at
 * any time before a tap, because each share method reads the fields only when its grid item is
 * clicked. A tap builds Platform.ShareParams, registers this object as the platform's action
 * listener and starts the share. The popup then closes, and onDismiss restores the host window's
 * alpha that show lowered. Results come back through onComplete, onError or onCancel. Each packs a
 * result code into a Message for handleMessage, which fires the optional Callback on success or
 * shows a toast on failure or cancel.
 */
package com.elsavel.dorviren.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.model.bean.IconInfo;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.LogX;
import com.mob.tools.utils.UIHandler;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.core.content.ContextCompat;

public class SharePopWindow extends PopupWindow implements PopupWindow.OnDismissListener, PlatformActionListener, Handler.Callback {
    public static final String TAG = "SharePopWindow";

    public Context mContext;
    public GridView grid;
    public ShareIconAdapter shareAdapter;
    public Callback callback;

    /**
     * Labels and icons are paired by index, and their order sets the grid position that the click
     * listener maps to a share method. initView indexes icon with the length of strings, so both
     * arrays must stay the same length.
     */
    public String[] strings = {"微信","朋友圈","QQ","QQ空间"};
    public int[] icon = {R.drawable.icon_weixin,R.drawable.img_pyq,R.drawable.img_qq,R.drawable.img_qqzone};

    /**
     * The share methods call isEmpty on title and text without a null check, so both must stay
     * non-null; share_url is null-checked separately.
     */
    public String share_title = "相思语";
    public String share_text = "相思语";// 分享文本
    public String share_image_url = null;// 网络图片地址
    public String share_image_path = null;// 本地图片地址
    public Bitmap share_imageBitmap = null;// 图片bitmap
    public String share_url = "";// 分享链接
    /**
     * The QQ share method branches on this value: SHARE_IMAGE sends only an image, and every other
     * type sends text fields too.
     */
    public int shareType = Platform.SHARE_WEBPAGE; // 分享类型

    public Platform platform_qqFriend;//QQ好友
    public Platform platform_qzone;//QQ空间
    public Platform platform_sina;//新浪微博
    public Platform platform_wxFriend;//微信好友
    public Platform platform_circle;//微信朋友圈

    private void initView() {
        //设置背景颜色
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent)));
        //点击外部不消失
        setOutsideTouchable(false);
        //设置焦点
        setFocusable(true);
        // Wrap-content height, full width and the bottom gravity used in show lay the popup out as
        // a sheet along the bottom edge.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//设置为wrap高度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.popupwindow_anim_style);

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_share, null);
        grid = view.findViewById(R.id.grid);


        // One IconInfo is built per label, so the grid always shows as many cells as strings has
        // entries.
        List<IconInfo> infoList  = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            IconInfo iconInfo = new IconInfo(icon[i],strings[i]);
            infoList.add(iconInfo);
        }

        shareAdapter = new ShareIconAdapter(mContext,R.layout.grid_item_share,infoList);
        grid.setAdapter(shareAdapter);

        TextView tv_close = view.findViewById(R.id.tv_close);
        tv_close.setOnClickListener(view1 -> dismiss());

        setContentView(view);

        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Registering itself here is what makes onDismiss restore the window alpha, however the
        // popup is closed.
        setOnDismissListener(this);

        //设置监听
        grid.setOnItemClickListener((adapterView, view1, position, id) -> {
            LogX.d(TAG, "share_title = " + share_title);
            LogX.d(TAG, "share_text = " + share_text);
            LogX.d(TAG, "share_image = " + share_image_url);
            LogX.d(TAG, "share_imageBitmap = " + share_imageBitmap);
            LogX.d(TAG, "share_url = " + share_url);
            // Positions follow the order of strings: 0 is Wechat, 1 is WechatMoments, 2 is QQ and
            // 3 is QZone; any other position shares nothing but still dismisses.
            switch (position) {
                case 0:
                    //微信
                    share_WxFriend();
                    break;
                case 1:
                    //朋友圈
                    share_CircleFriend();
                    break;
                case 2:
                    share_QQFriend();
                    break;
                case 3:
                    //QQ空间
                    share_Qzone();
                    break;
            }
            // The popup closes after every tap, even when a Wechat share returns early because the
            // app is missing; a started share keeps reporting through the listener methods.
            dismiss();
        });
    }
    private void initShareSDK() {
    }
    /**
     * 分享--朋友圈
     */
    private void share_CircleFriend() {
        // When the package check fails, only a toast is shown, no params are built and no result
        // message ever reaches handleMessage.
        if (!CommonUtil.isInstalled(mContext,"com.tencent.mm")){
            CommonUtil.showToast("请先安装微信");
            return;
        }
        platform_circle = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(shareType);
        // Empty title or text is left unset instead of being sent as an empty string.
        if (!share_title.isEmpty())
            shareParams.setTitle(share_title);
        if (!share_text.isEmpty())
            shareParams.setText(share_text);
        if (share_url != null && !share_url.isEmpty())
            shareParams.setUrl(share_url);

        // Only one image source is sent, in the order bitmap, network URL, local path; for
        // example, with both a bitmap and a URL set, only the bitmap goes out.
        if (share_imageBitmap != null) {
            shareParams.setImageData(share_imageBitmap);
        } else if (share_image_url != null) {
            shareParams.setImageUrl(share_image_url);
        } else if (share_image_path != null) {
            shareParams.setImagePath(share_image_path);
        }
        // The listener must be set before share is called so that this share's result reaches
        // onComplete, onError or onCancel.
        platform_circle.setPlatformActionListener(this); // 设置分享事件回调
        // 执行分享
        platform_circle.share(shareParams);
    }

    private void share_QQFriend() {
        platform_qqFriend = ShareSDK.getPlatform(QQ.NAME);

        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(shareType);
        // In this branch the local path wins over the URL, and share_imageBitmap is not consulted.
        if (shareType == Platform.SHARE_IMAGE) {
            // 分享图片时只设置图片，优先本地图片
            if (share_image_path != null)
                shareParams.setImagePath(share_image_path);
            else if (share_image_url != null)
                shareParams.setImageUrl(share_image_url);
        } else {
            if (!share_title.isEmpty())
                shareParams.setTitle(share_title);
            if (share_url != null && !share_url.isEmpty())
                shareParams.setTitleUrl(share_url); // 标题的超链接
            if (!share_text.isEmpty())
                shareParams.setText(share_text);
            if (share_imageBitmap != null) {
                shareParams.setImageData(share_imageBitmap);
            } else if (share_image_url != null) {
                shareParams.setImageUrl(share_image_url);
            } else if (share_image_path != null) {
                shareParams.setImagePath(share_image_path);
            }
        }

        platform_qqFriend.setPlatformActionListener(this); // 设置分享事件回调

        // 执行分享
        platform_qqFriend.share(shareParams);
    }

    private void share_Qzone() {
        platform_qzone = ShareSDK.getPlatform(QZone.NAME);

        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(shareType);
        // The title doubles as the site name and the link as the site URL, so both pairs are set
        // or skipped together.
        if (!share_title.isEmpty()) {
            shareParams.setTitle(share_title);
            shareParams.setSite(share_title);
        }
        if (share_url != null && !share_url.isEmpty()) {
            shareParams.setTitleUrl(share_url); // 标题的超链接
            shareParams.setSiteUrl(share_url);
        }
        if (!share_text.isEmpty())
            shareParams.setText(share_text);

        if (share_imageBitmap != null) {
            shareParams.setImageData(share_imageBitmap);
        } else if (share_image_url != null) {
            shareParams.setImageUrl(share_image_url);
        } else if (share_image_path != null) {
            shareParams.setImagePath(share_image_path);
        }

        platform_qzone.setPlatformActionListener(this); // 设置分享事件回调

        // 执行分享
        platform_qzone.share(shareParams);
    }

    /**
     * 微信好友
     */
    private void share_WxFriend() {
        // This is the same installed-package gate as share_CircleFriend; on failure only a toast
        // is shown.
        if (!CommonUtil.isInstalled(mContext,"com.tencent.mm")){
            CommonUtil.showToast("请先安装微信");
            return;
        }
        platform_wxFriend = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(shareType);
        if (!share_title.isEmpty())
            shareParams.setTitle(share_title);
        if (!share_text.isEmpty())
            shareParams.setText(share_text);
        if (share_url != null && !share_url.isEmpty())
            shareParams.setUrl(share_url);

        if (share_imageBitmap != null) {
            shareParams.setImageData(share_imageBitmap);
        } else if (share_image_url != null) {
            shareParams.setImageUrl(share_image_url);
        } else if (share_image_path != null) {
            shareParams.setImagePath(share_image_path);
        }

        platform_wxFriend.setPlatformActionListener(this); // 设置分享事件回调
        // 执行图文分享
        platform_wxFriend.share(shareParams);
    }


    /**
     * 设置背景透明度变化
     */
    public void backgroundAlpha(float bgAlpha) {
        // mContext must be an Activity, or each cast here throws ClassCastException. The alpha
        // applies to the whole host window, and FLAG_DIM_BEHIND is added on every call and is not
        // cleared here.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * 显示popupWindow
     */
    public void show(View parent) {
        // The popup is anchored to the bottom of parent's window with zero offsets, and then the
        // host window is dimmed to alpha 0.7.
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // 设置背景颜色变暗
        backgroundAlpha(0.7f);
    }

    /**
     * 设置popupWindow消失
     */
    @Override
    public void onDismiss() {
        // 设置背景颜色变亮
        backgroundAlpha(1f);
    }

    /**
     * 分享成功
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        // Each result callback only forwards a Message through UIHandler to handleMessage, so
        // toast and Callback work happens there. arg1 carries the result code (1 success, 2 error,
        // 3 cancel), arg2 the action and obj the platform.
        LogX.d(TAG, "onComplete() called with: plat = [" + platform + "], action = [" + action + "], res = [" + hashMap + "]");
        // 分享成功
        Message msg = new Message();
        msg.arg1 = 1;
        msg.arg2 = action;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }

    /**
     * 分享错误
     */
    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        LogX.d(TAG, "onError() called with: plat = [" + platform + "], action = [" + action + "], t = [" + throwable + "]");
        // 分享失败
        Message msg = new Message();
        // Result code 2 marks a failure for handleMessage.
        msg.arg1 = 2;
        msg.arg2 = action;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }

    /**
     * 分享取消
     */
    @Override
    public void onCancel(Platform platform, int action) {
        LogX.d(TAG, "onCancel() called with: plat = [" + platform + "], action = [" + action + "]");
        // 分享取消
        Message msg = new Message();
        // Result code 3 marks a cancellation for handleMessage.
        msg.arg1 = 3;
        msg.arg2 = action;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }

    /**
     * 处理分享成功/失败/取消后的UI操作
     */
    @Override
    public boolean handleMessage(Message msg) {
        // Only code 1 reaches the Callback, and only when one has been set; codes 2 and 3 show
        // toasts, and any other code is ignored. The method always returns false.
        switch (msg.arg1) {
            case 1: {
                // 成功
                if (callback != null) {
                    callback.shareSuccess();// 执行回调
                }
            }
            break;
            case 2: {
                // 失败
                CommonUtil.showToast("分享失败");
            }
            break;
            case 3: {
                // 取消
                CommonUtil.showToast("分享取消");
            }
            break;
        }
        return false;
    }

    //--- 回调
    public interface Callback {
        void shareSuccess();
    }

    /**
     * The callback is optional; while it is null, a successful share has no effect beyond its log
     * line.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    //--- 构造方法
    public SharePopWindow(Context mContext) {
        // mContext is assigned before initView because initView inflates the layout and resolves
        // the background colour with it.
        super(mContext);
        this.mContext = mContext;

        initShareSDK();
        initView();
    }

    // 带分享参数的构造方法
    public SharePopWindow(Context mContext, String share_title, String share_text, String share_url) {
        super(mContext);
        this.mContext = mContext;

        // These values are stored before initView but are read only at tap time. title and text
        // must be non-null for the isEmpty checks, while url may be null.
        this.share_title = share_title;
        this.share_text = share_text;
        this.share_url = share_url;

        initShareSDK();
        initView();
    }

    //--- 分享参数的get和set
    public Callback getCallback() {
        return callback;
    }

    public int getShareType() {
        return shareType;
    }

    public Bitmap getShare_imageBitmap() {
        return share_imageBitmap;
    }

    public String getShare_image_path() {
        return share_image_path;
    }

    public String getShare_image_url() {
        return share_image_url;
    }

    public String getShare_text() {
        return share_text;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_url() {
        return share_url;
    }

    /**
     * The setters take effect on the next grid tap, since the share methods read the fields at
     * that moment.
     */
    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setShare_imageBitmap(Bitmap share_imageBitmap) {
        this.share_imageBitmap = share_imageBitmap;
    }

    public void setShare_image_path(String share_image_path) {
        this.share_image_path = share_image_path;
    }

    public void setShare_image_url(String share_image_url) {
        this.share_image_url = share_image_url;
    }

    public void setShare_text(String share_text) {
        this.share_text = share_text;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    /**
     * Binds each IconInfo's icon resource and title into the iv_icon and tv_name views of
     * grid_item_share.
     */
    public static class ShareIconAdapter extends CommonAdapter<IconInfo> {
        public ShareIconAdapter(Context context, int layoutId, List<IconInfo> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(ViewHolder holder, IconInfo iconInfo, int position) {
            ImageView iv = holder.getView(R.id.iv_icon);
            iv.setImageResource(iconInfo.icon);
            holder.setText(R.id.tv_name, iconInfo.title);
        }
    }
}
