// Stand-in for NetEase NERTC call module (com.netease.yunxin.nertc.baselib.CommonDataManager): keeps the IM token the call
// module logs in with.
package com.netease.yunxin.nertc.baselib;

public final class CommonDataManager {
    private static final CommonDataManager INSTANCE = new CommonDataManager();
    private String imToken;

    private CommonDataManager() {
    }

    public static CommonDataManager getInstance() {
        return INSTANCE;
    }

    public void setIMToken(String token) {
        imToken = token;
    }
}
