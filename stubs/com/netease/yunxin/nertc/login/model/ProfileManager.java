// Stand-in for NetEase NERTC call module (com.netease.yunxin.nertc.login.model.ProfileManager): the logged-in user of the
// call module.
package com.netease.yunxin.nertc.login.model;

public final class ProfileManager {
    private static final ProfileManager INSTANCE = new ProfileManager();
    private UserModel userModel;
    private String accessToken;
    private boolean login;

    private ProfileManager() {
    }

    public static ProfileManager getInstance() {
        return INSTANCE;
    }

    public void setUserModel(UserModel model) {
        userModel = model;
    }

    /** Takes the new values of the user, keeping the model that is already there. */
    public void updateUserInfo(UserModel model) {
        if (userModel == null) {
            userModel = model;
            return;
        }
        userModel.mobile = model.mobile;
        userModel.imAccid = model.imAccid;
        userModel.avatar = model.avatar;
        userModel.imToken = model.imToken;
    }

    public void setAccessToken(String token) {
        accessToken = token;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }
}
