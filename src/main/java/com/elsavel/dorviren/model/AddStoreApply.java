package com.elsavel.dorviren.model;

/**
 * An application to open a franchise store: the applicant, where they live now (now*), where
 * the store would be (location*), the budget and resume; approvalStatus ("1" pending, "2"
 * approved, "3" refused) and reasonFailure come back from the server.
 */
public class AddStoreApply {

    public String nickName;
    public String sex;
    public String age;
    public String maritalStatus;
    public String education;
    public String profession;
    public String investmentBudget;
    public String resume;
    public String contactInformation;
    public String code;
    public String superiorInvitationCode;

    public String nowProvince;
    public String nowCity;
    public String nowDistrict;
    public String nowAddress;
    public String nowLatitude;
    public String nowLongitude;

    public String locationProvince;
    public String locationCity;
    public String locationDistrict;
    public String locationAddress;
    public String locationLatitude;
    public String locationLongitude;

    public String approvalStatus;
    public String reasonFailure;

    /**
     * Takes over every field of other, so a saved application fills this one; null leaves this
     * one as it is.
     */
    public void copy(AddStoreApply other) {
        if (other == null) {
            return;
        }
        nickName = other.nickName;
        sex = other.sex;
        age = other.age;
        maritalStatus = other.maritalStatus;
        education = other.education;
        profession = other.profession;
        investmentBudget = other.investmentBudget;
        resume = other.resume;
        contactInformation = other.contactInformation;
        code = other.code;
        superiorInvitationCode = other.superiorInvitationCode;
        nowProvince = other.nowProvince;
        nowCity = other.nowCity;
        nowDistrict = other.nowDistrict;
        nowAddress = other.nowAddress;
        nowLatitude = other.nowLatitude;
        nowLongitude = other.nowLongitude;
        locationProvince = other.locationProvince;
        locationCity = other.locationCity;
        locationDistrict = other.locationDistrict;
        locationAddress = other.locationAddress;
        locationLatitude = other.locationLatitude;
        locationLongitude = other.locationLongitude;
        approvalStatus = other.approvalStatus;
        reasonFailure = other.reasonFailure;
    }
}
