/*
 * Holds one certification record: name, phone, certificate, education, car and house fields, two
 * photos, a string status and an integer type. All fields are public and mirrored by getters and
 * setters. Most getters return fields as stored, but getPhotoOne, getPhotoOne2 and getPhotoTwo
 * pass their photo through FileUtil.getImageUrl, while getPhotoTwo2 returns photoTwo as stored.
 */
package com.elsavel.dorviren.model.bean;

import com.elsavel.dorviren.util.FileUtil;

public class Certification {
    public String carBrand;
    public String carType;
    public String certificateNumber;
    public String certificateType;
    public String createTime;
    public String education;
    public String houseAddress;
    public String houseName;
    public String id;
    public String major;
    public String phone;
    public String photoOne;
    public String photoTwo;
    public String realName;
    public String schoolGraduation;
    /**
     * status is a String here, whereas AppintmentDetails keeps an int, so comparisons on this
     * field must use string equality.
     */
    public String status;
    public int type;
    public String userId;

    public String getCarBrand() {
        return this.carBrand;
    }

    public String getCarType() {
        return this.carType;
    }

    public String getCertificateNumber() {
        return this.certificateNumber;
    }

    public String getCertificateType() {
        return this.certificateType;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getEducation() {
        return this.education;
    }

    public String getHouseAddress() {
        return this.houseAddress;
    }

    public String getHouseName() {
        return this.houseName;
    }

    public String getId() {
        return this.id;
    }

    public String getMajor() {
        return this.major;
    }

    public String getPhone() {
        return this.phone;
    }

    /**
     * Returns FileUtil.getImageUrl of photoOne, not the stored value. Because setPhotoOne stores
     * its argument unchanged, feeding this result back in would pass it through getImageUrl a
     * second time on the next read.
     */
    public String getPhotoOne() {
        return FileUtil.getImageUrl(this.photoOne);
    }

    /**
     * Behaves exactly like getPhotoOne: it also runs photoOne through getImageUrl.
     */
    public String getPhotoOne2() {
        return FileUtil.getImageUrl(this.photoOne);
    }

    public String getPhotoTwo() {
        return FileUtil.getImageUrl(this.photoTwo);
    }

    /**
     * Unlike getPhotoTwo, this returns photoTwo as stored, without calling getImageUrl, so it is
     * the getter that yields the stored form of the second photo.
     */
    public String getPhotoTwo2() {
        return this.photoTwo;
    }

    public String getRealName() {
        return this.realName;
    }

    public String getSchoolGraduation() {
        return this.schoolGraduation;
    }

    public String getStatus() {
        return this.status;
    }

    public int getType() {
        return this.type;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setCarBrand(String str) {
        this.carBrand = str;
    }

    public void setCarType(String str) {
        this.carType = str;
    }

    public void setCertificateNumber(String str) {
        this.certificateNumber = str;
    }

    public void setCertificateType(String str) {
        this.certificateType = str;
    }

    public void setCreateTime(String str) {
        this.createTime = str;
    }

    public void setEducation(String str) {
        this.education = str;
    }

    public void setHouseAddress(String str) {
        this.houseAddress = str;
    }

    public void setHouseName(String str) {
        this.houseName = str;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setMajor(String str) {
        this.major = str;
    }

    public void setPhone(String str) {
        this.phone = str;
    }

    public void setPhotoOne(String str) {
        this.photoOne = str;
    }

    public void setPhotoTwo(String str) {
        this.photoTwo = str;
    }

    public void setRealName(String str) {
        this.realName = str;
    }

    public void setSchoolGraduation(String str) {
        this.schoolGraduation = str;
    }

    public void setStatus(String str) {
        this.status = str;
    }

    public void setType(int i) {
        this.type = i;
    }

    public void setUserId(String str) {
        this.userId = str;
    }
}
