/*
 * Holds one appointment record as public fields with matching getters and setters, and derives
 * display values from a few of them. The two head-portrait getters pass their stored values
 * through FileUtil.getImageUrl, while every other plain getter returns its field unchanged.
 * getSignConditions joins sex, an age band chosen by ageType, and city into one line. The two VIP
 * icon methods map vipLevel to drawable ids, and getStatusType and getStatusStr both read status.
 * Nothing is computed on set, so each derived value reflects the fields as they are at the moment
 * of the call.
 */
package com.elsavel.dorviren.model.bean;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.FileUtil;

import java.util.ArrayList;
import java.util.List;

public class MyAppointment {

    public String id;
    public String userId;
    public String applyId;
    public String dateTime;
    public String address;
    public String subject;
    public int age;
    public String maritalStatus;
    public String sex;
    public String type;
    public String ageType;
    public String city;
    public String isVip;
    public String userNickName;
    public String applyNickName;
    public String dateMoney;
    /**
     * Numeric state code read by getStatusType and getStatusStr; codes -2 to 10 appear in their
     * switches, and any other value falls through to 0 and to an empty string respectively.
     */
    public int status;
    public int canOperateShow;
    public int canDelete;
    public int applyNum;//报名人数
    public String applyHeadPortrait; //报名人头像
    public String vipLevel;
    public String userHeadPortrait;
    public String birthday;  //出生年月
    public String nowCity;
    /**
     * Starts as an empty ArrayList, so getInfoDtoList returns a list rather than null until
     * setInfoDtoList replaces it, and that setter may pass null.
     */
    public List<UserInfo> infoDtoList = new ArrayList<>();


    public String getAddress() {
        return address;
    }

    public int getAge() {
        return age;
    }

    public String getAgeType() {
        return ageType;
    }

    /**
     * Returns FileUtil.getImageUrl's result for the stored value, not the raw field; code that
     * reads the public field directly gets the unconverted value instead.
     */
    public String getApplyHeadPortrait() {
        return FileUtil.getImageUrl(applyHeadPortrait);
    }

    public String getApplyId() {
        return applyId;
    }

    public String getApplyNickName() {
        return applyNickName;
    }

    public int getApplyNum() {
        return applyNum;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getCanDelete() {
        return canDelete;
    }

    public int getCanOperateShow() {
        return canOperateShow;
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

    public String getId() {
        return id;
    }

    public List<UserInfo> getInfoDtoList() {
        return infoDtoList;
    }

    public String getIsVip() {
        return isVip;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getNowCity() {
        return nowCity;
    }

    public String getSex() {
        return sex;
    }

    public int getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public String getType() {
        return type;
    }

    /**
     * Applies the same conversion as getApplyHeadPortrait, here to userHeadPortrait.
     */
    public String getUserHeadPortrait() {
        return FileUtil.getImageUrl(userHeadPortrait);
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAgeType(String ageType) {
        this.ageType = ageType;
    }

    public void setApplyHeadPortrait(String applyHeadPortrait) {
        this.applyHeadPortrait = applyHeadPortrait;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setApplyNickName(String applyNickName) {
        this.applyNickName = applyNickName;
    }

    public void setApplyNum(int applyNum) {
        this.applyNum = applyNum;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCanDelete(int canDelete) {
        this.canDelete = canDelete;
    }

    public void setCanOperateShow(int canOperateShow) {
        this.canOperateShow = canOperateShow;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setInfoDtoList(List<UserInfo> infoDtoList) {
        this.infoDtoList = infoDtoList;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setNowCity(String nowCity) {
        this.nowCity = nowCity;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserHeadPortrait(String userHeadPortrait) {
        this.userHeadPortrait = userHeadPortrait;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * Builds a line of three parts separated by three spaces: sex, an age band and city. For
     * example, sex "女", ageType "2" and city "北京" give "女   30-40岁   北京". sex is concatenated
     * without a check, so a null sex shows as "null".
     */
    public String getSignConditions() {
        String ageStr = "";
        // Any ageType outside "1" to "5", and any value CommonUtil.isNotEmpty rejects, yields "不限"
        // (no limit).
        if (CommonUtil.isNotEmpty(ageType)) {
            switch (ageType) {
                case "1"://18-30岁
                    ageStr = "18-30岁";
                    break;
                case "2"://30-40岁
                    ageStr = "30-40岁";
                    break;
                case "3"://40-50岁
                    ageStr = "40-50岁";
                    break;
                case "4"://50-60岁
                    ageStr = "50-60岁";
                    break;
                case "5"://60岁+
                    ageStr = "60岁以上";
                    break;
                default:
                    ageStr = "不限";
            }
        } else {
            ageStr = "不限";
        }

        // City falls back to the same "不限" text when CommonUtil.isNotEmpty rejects it, so the line
        // always has three parts.
        if (CommonUtil.isNotEmpty(city)) {
            return sex + "   " + ageStr + "   " + city;
        } else {
            return sex + "   " + ageStr + "   " + "不限";
        }
    }


    /**
     * Maps vipLevel "1" to "4" onto the large drawables, and the pairing does not follow the
     * numbers in the drawable names. getlitVipIcon uses the same pairing, so a change here must be
     * mirrored there. Any other or empty level returns 0, which Android never assigns as a
     * resource id.
     */
    public int getBigVipIcon() {
        if (CommonUtil.isNotEmpty(vipLevel)) {
            switch (vipLevel) {
                case "1":
                    return R.drawable.vip02_big;
                case "2":
                    return R.drawable.vip04_big;
                case "3":
                    return R.drawable.vip03_big;
                case "4":
                    return R.drawable.vip01_big;
                default:
                    return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Small-icon counterpart of getBigVipIcon, with the same level-to-drawable pairing and the
     * same 0 result for unknown or empty levels.
     */
    public int getlitVipIcon() {
        if (CommonUtil.isNotEmpty(vipLevel)) {
            switch (vipLevel) {
                case "1":
                    return R.drawable.vip02_lit;
                case "2":
                    return R.drawable.vip04_lit;
                case "3":
                    return R.drawable.vip03_lit;
                case "4":
                    return R.drawable.vip01_lit;
                default:
                    return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * @return 1:状态0-6，  2:状态7-10，  其他为0
     */
    public int getStatusType() {
        // The explicit -2 and -1 cases return the same 0 as the fall-through below, so every code
        // outside 0 to 10 yields 0.
        switch (status) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return 1;
            case 8:
            case 7:
            case 9:
            case 10:
                return 2;
            case -2:
            case -1:
                return 0;
        }
        return 0;
    }

    /**
     * @return 状态文字
     */
    public String getStatusStr() {
        // Codes 0 to 7, 9 and 10 each map to a text. Codes 8, -1, -2 and any unlisted code give an
        // empty string, so status 8 has type 2 in getStatusType but no text here.
        switch (status) {
            case 0:
                return "交友失败";

            case 1:
            case 2:
            case 3:
                return "交友已取消";

            case 4:
                return "未确定报名者";

            case 5:
                return "无人报名";

            case 6:
                return "交友已完成";

            case 7:
            case 9:
                return "交友未开始";

            case 10:
                return "    交友进行中";

            case 8:
            case -2:
            case -1:
                return "";
        }
        return "";
    }

}
