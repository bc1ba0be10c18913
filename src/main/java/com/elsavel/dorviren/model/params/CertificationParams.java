/*
 * Carries sixteen strings for one certification submission, grouping car details, house details,
 * education details, an identity certificate, two photos and contact fields. There is no
 * validation or cross-field rule, so this class never enforces which groups are filled for a given
 * type.
 */
package com.elsavel.dorviren.model.params;

public class CertificationParams {

    /**
     * Every field is a String with no initializer, so any field the caller skips stays null.
     */
    public String carBrand;
    public String carType;
    /**
     * certificateNumber and certificateType are free text; no format check ties one to the other.
     */
    public String certificateNumber;
    public String certificateType;
    public String education;
    public String houseAddress;
    public String houseName;
    /**
     * id and userId are separate fields, and their getters return them unchanged.
     */
    public String id;
    public String major;
    public String phone;
    /**
     * photoOne and photoTwo store whatever string the caller supplies; no path or URL resolution
     * happens here, unlike the getters that call FileUtil.getImageUrl in the bean classes.
     */
    public String photoOne;
    public String photoTwo;
    public String realName;
    public String schoolGraduation;
    public String type;
    public String userId;

    public String getCarBrand() {
        return carBrand;
    }

    public String getCarType() {
        return carType;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public String getEducation() {
        return education;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getId() {
        return id;
    }

    public String getMajor() {
        return major;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhotoOne() {
        return photoOne;
    }

    public String getPhotoTwo() {
        return photoTwo;
    }

    public String getRealName() {
        return realName;
    }

    public String getSchoolGraduation() {
        return schoolGraduation;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Setters assign directly; passing null clears a field.
     */
    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhotoOne(String photoOne) {
        this.photoOne = photoOne;
    }

    public void setPhotoTwo(String photoTwo) {
        this.photoTwo = photoTwo;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSchoolGraduation(String schoolGraduation) {
        this.schoolGraduation = schoolGraduation;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
