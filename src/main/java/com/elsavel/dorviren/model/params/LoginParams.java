/*
 * Holds a phone number, password and IP address for login. isNotEmpty requires the phone first and
 * then the password, showing a toast and returning false at the first empty one. The ip field is
 * not validated and may stay null.
 */
package com.elsavel.dorviren.model.params;

import android.text.TextUtils;

import com.elsavel.dorviren.util.CommonUtil;

public class LoginParams {

    public String phone;//手机号
    public String password;//密码
    public String ip;//IP地址

    public String getIp() {
        return ip;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * 判断参数是否为空
     */
    public boolean isNotEmpty() {
        if (TextUtils.isEmpty(phone)) {
            CommonUtil.showToast("请输入手机号");
            return false;
        }

        if (TextUtils.isEmpty(password)) {
            CommonUtil.showToast("请输入密码");
            return false;
        }

        return true;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
