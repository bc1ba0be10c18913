/*
 * Holds an editable user profile: id, avatar, nickname, birthday, current and registered
 * residence, marital status, height, job, salary, education, house, car, disposition, hobby, a
 * description and a list of image strings. Getters and setters read and write the public fields,
 * and nothing is validated. empty() nulls most profile fields and keeps the rest, so the same
 * instance can be filled again. imgList starts as an empty ArrayList, so callers can add to it
 * without a null check until setImgList replaces it.
 */
package com.elsavel.dorviren.model.params;

import java.util.ArrayList;
import java.util.List;

public class UpdateUserParams {

    public String id;//用户Id
    public String headPortrait;//头像地址
    public String nickName;//昵称
    public String birthday;//出生日期
    public String nowProvince;//现居地-省
    public String nowCity;//现居地-市
    public String nowDistrict;//现居地-区/县
    public String bornProvince;//户口所在地-省
    public String bornCity;//户口所在地-市
    public String bornDistrict;//户口所在地-区/县
    public String maritalStatus;//婚姻状况
    /**
     * Height, salary and the other numeric-looking values are strings, so no unit or range is
     * enforced here.
     */
    public String stature;//身高
    public String profession;//职业
    public String monthlySalary;//月收入
    public String education;//教育情况
    public String houseProperty;//房产
    public String isCar;//是否有车
    public String disposition;//性格特点
    public String hobby;//兴趣爱好
    public String description;
    /**
     * Created once per instance and never cleared by empty(); getImgList returns this same list,
     * so a caller's changes to it show up here.
     */
    public List<String> imgList = new ArrayList<>();
    /**
     * empty() leaves these two untouched but clears isCar, so isCar can be null while carValue
     * still holds a value.
     */
    public String carValue;
    public String carProperty;

    /**
     * 清空资料字段（id、imgList、carValue、carProperty 保留）
     */
    public void empty() {
        // After this, a reuse that sets only some fields leaves the rest null. For example,
        // setting nickName alone leaves birthday null, while carValue and carProperty still hold
        // their old values.
        headPortrait = null;
        nickName = null;
        birthday = null;
        nowProvince = null;
        nowCity = null;
        nowDistrict = null;
        bornProvince = null;
        bornCity = null;
        bornDistrict = null;
        maritalStatus = null;
        stature = null;
        profession = null;
        monthlySalary = null;
        education = null;
        houseProperty = null;
        isCar = null;
        disposition = null;
        hobby = null;
        description = null;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBornCity() {
        return bornCity;
    }

    public String getBornDistrict() {
        return bornDistrict;
    }

    public String getBornProvince() {
        return bornProvince;
    }

    public String getCarProperty() {
        return carProperty;
    }

    public String getCarValue() {
        return carValue;
    }

    public String getDescription() {
        return description;
    }

    public String getDisposition() {
        return disposition;
    }

    public String getEducation() {
        return education;
    }

    public String getHeadPortrait() {
        return headPortrait;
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

    public List<String> getImgList() {
        return imgList;
    }

    public String getIsCar() {
        return isCar;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getMonthlySalary() {
        return monthlySalary;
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

    public String getStature() {
        return stature;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBornCity(String bornCity) {
        this.bornCity = bornCity;
    }

    public void setBornDistrict(String bornDistrict) {
        this.bornDistrict = bornDistrict;
    }

    public void setBornProvince(String bornProvince) {
        this.bornProvince = bornProvince;
    }

    public void setCarProperty(String carProperty) {
        this.carProperty = carProperty;
    }

    public void setCarValue(String carValue) {
        this.carValue = carValue;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisposition(String disposition) {
        this.disposition = disposition;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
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

    /**
     * Replaces the list reference rather than copying its entries, so passing null makes
     * getImgList return null and later add calls on it fail.
     */
    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setIsCar(String isCar) {
        this.isCar = isCar;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setMonthlySalary(String monthlySalary) {
        this.monthlySalary = monthlySalary;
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

    public void setStature(String stature) {
        this.stature = stature;
    }
}
