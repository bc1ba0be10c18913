/*
 * Holds a set of match conditions as plain string fields with getters and setters and no logic of
 * its own. Every field, including age, isCar, isHouse and the location fields, is kept as a
 * String, so callers parse or compare the codes themselves. Stature, profession, monthlySalary,
 * educationLevel, houseProperty, carValue and carProperty have no accessors and are read or
 * written only through their public fields.
 */
package com.elsavel.dorviren.model.bean;

public class UserMateCondition {

    public String id;
    public String userId;
    /**
     * Kept as text rather than a number, so any range or numeric meaning is decided by the code
     * that fills or reads it.
     */
    public String age;
    public String sex;
    public String stature;
    public String profession;// 职业
    public String monthlySalary;
    public String educationLevel;
    public String houseProperty;
    /**
     * Uses numeric text codes, unlike the "Y"/"N" values used by isHouse, so comparisons must
     * match the exact string ("0", "1" or "2").
     */
    public String isCar;// 0 : 不选择    1： 有车   2 ： 没车
    public String disposition;
    public String hobby;
    public String isHouse; //是否买房	Y是，N 否
    public String nowProvince;
    public String nowCity;
    public String nowDistrict;
    /**
     * A single string, held and returned unchanged; nothing here parses it or keeps it in step
     * with nowProvince, nowCity and nowDistrict.
     */
    public String provinceCityDistrictJson;
    public String createTime;
    public String maritalStatus;
    public String carValue;
    public String carProperty;
    /**
     * Stored and returned unchanged with no accepted-value check, so whatever text the caller or
     * JSON supplies passes through as is; the same holds for isSmoke.
     */
    public String isDrink;
    public String isSmoke;

    public String getAge() {
        return age;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDisposition() {
        return disposition;
    }

    public String getHobby() {
        return hobby;
    }

    public String getId() {
        return id;
    }

    public String getIsCar() {
        return isCar;
    }

    public String getIsHouse() {
        return isHouse;
    }

    public String getMaritalStatus() {
        return maritalStatus;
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

    public String getProvinceCityDistrictJson() {
        return provinceCityDistrictJson;
    }

    public String getSex() {
        return sex;
    }

    public String getUserId() {
        return userId;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDisposition(String disposition) {
        this.disposition = disposition;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCar(String isCar) {
        this.isCar = isCar;
    }

    public void setIsHouse(String isHouse) {
        this.isHouse = isHouse;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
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

    public void setProvinceCityDistrictJson(String provinceCityDistrictJson) {
        this.provinceCityDistrictJson = provinceCityDistrictJson;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIsDrink() {
        return isDrink;
    }

    public void setIsDrink(String isDrink) {
        this.isDrink = isDrink;
    }

    public String getIsSmoke() {
        return isSmoke;
    }

    public void setIsSmoke(String isSmoke) {
        this.isSmoke = isSmoke;
    }
}
