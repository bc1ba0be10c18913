/*
 * Carries paging from PageParamsBase plus a logged-in user id, another user id and a nullable
 * Integer type for a matchmaker list request. It has no validation, and type stays null until it
 * is set.
 */
package com.elsavel.dorviren.model.params;

import com.elsavel.dorviren.base.PageParamsBase;

public class MatchmakerListParams extends PageParamsBase {

    public String loginUserId;//登录用户编号
    public Integer type;
    public String userId;//用户编号

    public String getLoginUserId() {
        return loginUserId;
    }

    public Integer getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
