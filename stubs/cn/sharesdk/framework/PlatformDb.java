// Stand-in for ShareSDK (Mob) cn.sharesdk.framework.PlatformDb: the authorized account a platform keeps.
package cn.sharesdk.framework;

public class PlatformDb {
    private String userId;

    /** Empty until an authorization succeeds, which never happens without the platform's app. */
    public String getUserId() {
        return userId;
    }

    void setUserId(String userId) {
        this.userId = userId;
    }
}
