/*
 * Holds a phone number, an SMS code, a separate validation code, a new password with its
 * confirmation, a user id and a remarks text. It offers three validators for different forms. Each
 * validator checks its fields in a fixed order, shows one toast through CommonUtil for the first
 * missing or mismatched value and returns false. It returns true only when every check passes.
 */
package com.elsavel.dorviren.model.params;

import android.text.TextUtils;

import com.elsavel.dorviren.util.CommonUtil;

public class ForgetPasswordParams {

    public String phone;//手机号码
    public String code;//手机验证码
    public String validate;//验证码
    public String password;//登录密码
    public String confirmPassword;//确认密码
    public String id;//用户编号
    public String remarks;

    public String getCode() {
        return code;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public String getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getValidate() {
        return validate;
    }

    /**
     * 判断参数是否为空
     */
    public boolean isNotEmpty() {
        // Requires phone, validate, password and confirmPassword; code and remarks are not checked
        // here. TextUtils.isEmpty treats null and "" as empty, so a string of spaces passes.
        if (TextUtils.isEmpty(phone)) {
            CommonUtil.showToast("请输入手机号");
            return false;
        }
        if (TextUtils.isEmpty(validate)) {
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
        // password is already known to be non-empty here, so equals cannot hit null; the match is
        // exact, so "abc" and "abc " fail.
        if (!password.equals(confirmPassword)) {
            CommonUtil.showToast("两次密码输入不一致");
            return false;
        }

        return true;
    }


    /**
     * Checks only the password pair, with the same order and toasts as the end of isNotEmpty.
     */
    public boolean isNotEmpty2() {
        if (TextUtils.isEmpty(password)) {
            CommonUtil.showToast("请输入密码");
            return false;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            CommonUtil.showToast("请输入确认密码");
            return false;
        }
        if (!password.equals(confirmPassword)) {
            CommonUtil.showToast("两次密码输入不一致");
            return false;
        }
        return true;
    }

    /**
     * Checks phone, code and remarks with no password check; here the SMS code comes from code
     * rather than validate.
     */
    public boolean isNotEmpty3() {
        if (TextUtils.isEmpty(phone)) {
            CommonUtil.showToast("请输入手机号");
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            CommonUtil.showToast("请输入验证码");
            return false;
        }
        if (TextUtils.isEmpty(remarks)) {
            CommonUtil.showToast("请输入换绑原因");
            return false;
        }
        return true;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setValidate(String validate) {
        this.validate = validate;
    }
}
