// Stand-in for ShareSDK (Mob) cn.sharesdk.framework.Platform. It answers as ShareSDK does on a phone
// where none of the platforms' apps (WeChat, QQ) is installed: share() and authorize() report onError
// to the listener, on the main thread after the call returns.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_SHARE = 9;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    /** The platform's client app is not installed here, so the share fails. */
    public void share(ShareParams params) {
        fail(ACTION_SHARE);
    }

    /** The platform's client app is not installed here, so the authorization fails. */
    public void authorize() {
        fail(ACTION_AUTHORIZING);
    }

    public boolean isClientValid() {
        return false;
    }

    private void fail(int action) {
        final PlatformActionListener l = listener;
        if (l == null) return;
        final Throwable error = new IllegalStateException(getName() + " client is not installed");
        new Handler(Looper.getMainLooper()).post(() -> l.onError(this, action, error));
    }

    @Override
    public String toString() {
        return getName();
    }

    /** What a share sends; kept as a map of the values set. */
    public static class ShareParams {
        private final HashMap<String, Object> params = new HashMap<>();

        public void setShareType(int shareType) { params.put("shareType", shareType); }

        public void setTitle(String title) { params.put("title", title); }

        public void setText(String text) { params.put("text", text); }

        public void setUrl(String url) { params.put("url", url); }

        public void setTitleUrl(String titleUrl) { params.put("titleUrl", titleUrl); }

        public void setSite(String site) { params.put("site", site); }

        public void setSiteUrl(String siteUrl) { params.put("siteUrl", siteUrl); }

        public void setImageUrl(String imageUrl) { params.put("imageUrl", imageUrl); }

        public void setImagePath(String imagePath) { params.put("imagePath", imagePath); }

        public void setImageData(Bitmap imageData) { params.put("imageData", imageData); }

        public HashMap<String, Object> toMap() {
            return params;
        }
    }
}
