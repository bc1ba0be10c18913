/*
 * Holds one user's partner-matching conditions, from age, marital status and home area to house,
 * car, habits, job, education, height and salary, each kept as a String. Every field is public and
 * also has a getter and setter, so callers can read or fill it either way. empty() nulls the
 * matching criteria but keeps userId, monthlySalary and provinceCityDistrictJson, so the owner and
 * the stored region JSON survive a reset.
 */
package com.elsavel.dorviren.model.params;

public class UserMateConditionParams {
    /**
     * Numbers such as age, height and salary are stored as text, so no range or format is checked
     * here.
     */
    public String age; //年龄
    public String maritalStatus; //婚姻状况
    public String nowCity; //现居住城市
    public String nowProvince; //现居住省份
    public String nowDistrict; //现居住区
    /**
     * The is* flags are Strings too, not booleans, so any text can be stored, and null is the
     * value empty() gives them.
     */
    public String isHouse; // 有无住房
    public String isCar; // 是否有车
    public String isSmoke; // 是否吸烟
    public String isDrink;// 是否喝酒
    public String hobby; //爱好
    public String disposition; //性格
    public String carValue; //车价
    public String carProperty;//车产
    public String profession;//职 业
    public String houseProperty; // 房产
    public String educationLevel; // 学历
    public String stature; //身高
    public String userId; //用户编号
    public String monthlySalary; //月薪
    /**
     * Holds province, city and district as one JSON string alongside the separate now* fields;
     * nothing here keeps the two in step.
     */
    public String provinceCityDistrictJson; //省、市、区、县json

    /**
     * Works on this instance, so every holder of the same object sees the cleared values at once;
     * seventeen of the twenty fields are reset.
     */
    public void empty(){
        this.age = null;
        this.maritalStatus = null; //婚姻状况
        this.nowProvince= null;
        this.nowCity= null;
        this.nowDistrict = null;
        this.isHouse= null;
        this.isCar= null;
        this.isSmoke= null;// 是否吸烟
        this.isDrink= null;// 是否喝酒
        this.hobby= null;
        this.disposition= null;
        this.carValue= null;//车价
        this.carProperty= null;//车产
        this.profession= null;//职业
        this.houseProperty= null; // 房产
        this.educationLevel= null; // 学历
        this.stature= null; //身高
    }

    /**
     * Getters return the field as stored, which is null for any criterion cleared by empty() or
     * never set.
     */
    public String getAge() {
        return age;
    }

    public String getCarProperty() {
        return carProperty;
    }

    public String getCarValue() {
        return carValue;
    }

    public String getDisposition() {
        return disposition;
    }

    public String getEducationLevel() {
        return educationLevel;
    }

    public String getHobby() {
        return hobby;
    }

    public String getHouseProperty() {
        return houseProperty;
    }

    public String getIsCar() {
        return isCar;
    }

    public String getIsDrink() {
        return isDrink;
    }

    public String getIsHouse() {
        return isHouse;
    }

    public String getIsSmoke() {
        return isSmoke;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getMonthlySalary() {
        return monthlySalary;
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

    public String getProfession() {
        return profession;
    }

    public String getProvinceCityDistrictJson() {
        return provinceCityDistrictJson;
    }

    public String getStature() {
        return stature;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Setters store the argument as given, with no trimming or null check.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public void setCarProperty(String carProperty) {
        this.carProperty = carProperty;
    }

    public void setCarValue(String carValue) {
        this.carValue = carValue;
    }

    public void setDisposition(String disposition) {
        this.disposition = disposition;
    }

    public void setEducationLevel(String educationLevel) {
        this.educationLevel = educationLevel;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public void setHouseProperty(String houseProperty) {
        this.houseProperty = houseProperty;
    }

    public void setIsCar(String isCar) {
        this.isCar = isCar;
    }

    public void setIsDrink(String isDrink) {
        this.isDrink = isDrink;
    }

    public void setIsHouse(String isHouse) {
        this.isHouse = isHouse;
    }

    public void setIsSmoke(String isSmoke) {
        this.isSmoke = isSmoke;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setMonthlySalary(String monthlySalary) {
        this.monthlySalary = monthlySalary;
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

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setProvinceCityDistrictJson(String provinceCityDistrictJson) {
        this.provinceCityDistrictJson = provinceCityDistrictJson;
    }

    public void setStature(String stature) {
        this.stature = stature;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
