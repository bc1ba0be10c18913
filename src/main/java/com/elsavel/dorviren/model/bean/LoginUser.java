/*
 * Pairs a login token with the user's UserInfo in one result; each part is set and read on its
 * own.
 */
package com.elsavel.dorviren.model.bean;

public class LoginUser {

    public String token;
    public UserInfo userVo;


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserInfo getUserVo() {
        return userVo;
    }

    public void setUserVo(UserInfo userVo) {
        this.userVo = userVo;
    }

}
