/*
 * Holds the sign-up form: nickname, sex, birthday, current province, city and district, a separate
 * city field, phone, SMS code, password and confirmation. isNotEmpty walks the required fields in
 * a fixed order, stops at the first empty or mismatched one with a toast, and returns true only
 * when all of them pass. The location fields are never checked, so they may stay null.
 */
package com.elsavel.dorviren.model.params;

import android.text.TextUtils;

import com.elsavel.dorviren.util.CommonUtil;

public class RegisteredParams {

    public String nickName;//昵称
    public String sex;//性别
    public String birthday;//出生年月
    public String nowProvince;//现住省
    public String nowCity;//现住市
    public String nowDistrict;//现住县,区
    /**
     * Kept apart from nowCity; nothing here copies one into the other.
     */
    public String city;
    public String phone;//手机号码
    public String code;//手机验证码
    public String password;//登录密码
    public String confirmPassword;//确认密码


    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNowCity() {
        return nowCity;
    }

    public String getNowDistrict() {
        return nowDistrict;
    }

    public String getNowProvince() {
        return nowProvince;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getSex() {
        return sex;
    }

    /**
     * 判断参数是否为空
     */
    public boolean isNotEmpty() {
        // Order of checks: nickName, sex, birthday, phone, code, password, confirmPassword, then
        // equality. For example, with sex and phone both empty, only the sex toast shows.
        // TextUtils.isEmpty counts null and "" as empty, but whitespace passes.
        if (TextUtils.isEmpty(nickName)) {
            CommonUtil.showToast("请输入昵称");
            return false;
        }

        if (TextUtils.isEmpty(sex)) {
            CommonUtil.showToast("请选择性别");
            return false;
        }

        if (TextUtils.isEmpty(birthday)) {
            CommonUtil.showToast("请选择生日");
            return false;
        }

        if (TextUtils.isEmpty(phone)) {
            CommonUtil.showToast("请输入手机号");
            return false;
        }

        if (TextUtils.isEmpty(code)) {
            CommonUtil.showToast("请输入验证码");
            return false;
        }

        if (TextUtils.isEmpty(password)) {
            CommonUtil.showToast("请输入密码");
            return false;
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            CommonUtil.showToast("请输入确认密码");
            return false;
        }
        // password is non-empty by now, so equals cannot throw; a confirmation that differs by any
        // character, letter case or trailing space fails.
        if (!password.equals(confirmPassword)) {
            CommonUtil.showToast("两次密码输入不一致");
            return false;
        }

        return true;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNowCity(String nowCity) {
        this.nowCity = nowCity;
    }

    public void setNowDistrict(String nowDistrict) {
        this.nowDistrict = nowDistrict;
    }

    public void setNowProvince(String nowProvince) {
        this.nowProvince = nowProvince;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
