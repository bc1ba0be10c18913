/*
 * Gathers the fields of a date request and validates them: isNotEmpty checks six of them in a
 * fixed order, shows a toast for the first failure and returns false, and returns true only when
 * all pass. ageType, userId and isShare are never checked.
 */
package com.elsavel.dorviren.model.params;

import android.text.TextUtils;

import com.elsavel.dorviren.util.CommonUtil;

public class AppointmentParams {
    
    public String address;
    public String ageType;
    public String city;
    public String dateMoney;
    public String dateTime;
    /**
     * Starts as "N" so an unchanged request carries a value for isShare rather than null.
     */
    public String isShare = "N";
    public String sex;
    public String subject;
    public String userId;

    public String getAddress() {
        return address;
    }

    public String getAgeType() {
        return ageType;
    }

    public String getCity() {
        return city;
    }

    public String getDateMoney() {
        return dateMoney;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getIsShare() {
        return isShare;
    }

    public String getSex() {
        return sex;
    }

    public String getSubject() {
        return subject;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Because || short-circuits, an empty or null dateMoney fails before Integer.parseInt runs; a
     * non-empty value must be a whole number, so "1999" fails, "2000" passes, and "2000.5" or
     * "abc" throws NumberFormatException instead of returning false.
     */
    public boolean isNotEmpty() {
        if (TextUtils.isEmpty(dateMoney) || Integer.parseInt(dateMoney) < 2000) {
            CommonUtil.showToast("请输入大于等于2000的约会基金");
            return false;
        }
        // Later checks run only after the amount passes, so the user sees one message at a time.
        if (TextUtils.isEmpty(dateTime)) {
            CommonUtil.showToast("请选择约会时间");
            return false;
        }
        if (TextUtils.isEmpty(address)) {
            CommonUtil.showToast("请选择约会详细地点");
            return false;
        }
        if (TextUtils.isEmpty(sex)) {
            CommonUtil.showToast("请选择约会对象性别");
            return false;
        }
        if (TextUtils.isEmpty(city)) {
            CommonUtil.showToast("请选择约会城市");
            return false;
        }
        if (TextUtils.isEmpty(subject)) {
            CommonUtil.showToast("请选择约会主题");
            return false;
        }
        return true;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgeType(String ageType) {
        this.ageType = ageType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDateMoney(String dateMoney) {
        this.dateMoney = dateMoney;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setIsShare(String isShare) {
        this.isShare = isShare;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
    
}
