/*
 * Collects the criteria for a paged user listing: the viewer's id, a searched user id, location, a
 * view type, and profile filters such as age, height, residence, sex, car, house, job, education,
 * marital status, disposition and hobby. Paging comes from PageParamsBase. Apart from searchType,
 * every filter is a nullable string, so callers fill only the criteria that apply and the rest
 * stay null. The class does no validation or conversion; its getters and setters read and write
 * the public fields directly.
 */
package com.elsavel.dorviren.model.params;

import com.elsavel.dorviren.base.PageParamsBase;

import java.io.Serializable;

/**
 * Implements Serializable, so the fields declared here, all String or int, can be written by Java
 * serialization.
 */
public class HomeUserInfoParams extends PageParamsBase implements Serializable {

    public String id;//用户编号
    public String searchId;//搜索用户
    /**
     * Latitude and longitude are kept as strings with no range check, so a caller passing "" or a
     * malformed number has it stored unchanged.
     */
    public String latitude;//纬度
    public String longitude;//经度
    /**
     * A primitive int, so it is never null and reads 0 until setSearchType is called.
     */
    public int searchType;//查看类型


    //筛选条件
    public String age;//年龄
    /**
     * Kept beside age as a separate string; nothing here derives one from the other, so callers
     * must set each themselves.
     */
    public String ageStr;
    public String nickName;//昵称
    /**
     * Province, city and district are independent strings; nothing here checks that the city lies
     * in the province or that a district comes with a city.
     */
    public String nowProvince;//现居住地-省
    public String nowCity;//现居住地-市
    public String nowDistrict;//现居住地-区/县
    public String statureType;//身高
    public String sex;//性别
    public String isCar;
    public String carValue;//车价
    public String carProperty;//车产权
    public String houseProperty;//房产权
    public String profession;//职业相关
    public String education;//教育关系
    public String maritalStatus;//婚姻状况
    public String disposition;//性格特点
    public String hobby;//兴趣爱好

    public String getAge() {
        return age;
    }

    public String getAgeStr() {
        return ageStr;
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

    public String getEducation() {
        return education;
    }

    public String getHobby() {
        return hobby;
    }

    public String getHouseProperty() {
        return houseProperty;
    }

    public String getId() {
        return id;
    }

    public String getIsCar() {
        return isCar;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMaritalStatus() {
        return maritalStatus;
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

    public String getProfession() {
        return profession;
    }

    public String getSearchId() {
        return searchId;
    }

    /**
     * Returns 0 when no type has been set.
     */
    public int getSearchType() {
        return searchType;
    }

    public String getSex() {
        return sex;
    }

    public String getStatureType() {
        return statureType;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAgeStr(String ageStr) {
        this.ageStr = ageStr;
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

    public void setEducation(String education) {
        this.education = education;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public void setHouseProperty(String houseProperty) {
        this.houseProperty = houseProperty;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCar(String isCar) {
        this.isCar = isCar;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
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

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStatureType(String statureType) {
        this.statureType = statureType;
    }
}
