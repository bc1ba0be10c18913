/*
 * Holds one user's profile as read from JSON and carries it between Android components. Gson fills
 * the public fields, using @SerializedName where the JSON key differs from the field name. Most
 * getters and setters just read or write a field, but a few derive values: yes/no checks over
 * "N"-valued strings, a display name that adds the note name, a follow state computed from
 * isAttention, and a drawable id chosen from type and vipLevel. writeToParcel and the Parcel
 * constructor must list the same fields in the same order, and equals and hashCode both depend
 * only on imAccid and id.
 */
package com.elsavel.dorviren.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.FileUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Two ways to serialize: Java Serializable writes every non-transient field, while the Parcelable
 * path carries only the fields listed in writeToParcel. So activity, isOnline, carValue,
 * carProperty, ageStr and isAgree come back as defaults after a parcel round trip.
 */
public class UserInfo implements Serializable, Parcelable {

    /**
     * A boxed Integer, so it can stay null when the JSON omits it; the parcel code uses
     * writeValue/readValue for that reason.
     */
    public Integer isAffirm;
    //是否开车:N/Y
    @SerializedName("isRealCar")
    public String isaCar;
    //是否实名认证
    @SerializedName("isReal")
    public String isRealName;
    //是否在读学历
    @SerializedName("isEduction")
    public String isSchooling;
    //是否绑定手机:N/Y
    public String isPhone;
    //是否拥有房产证
    @SerializedName("isRealHouse")
    public String isRealEstate;
    //默认显示为空，创建会话不为空
    public String imName = "";
    //默认显示为空，创建会话不为空
    public String imAccid ="";

    //立即聊天时返回
    public String weChatAccount;
    //立即聊天时返回
    public String imToken = "";
    //vip用户:null
    public String userType;
    public String token;
    /**
     * Gson fills this field from either an "id" key or a "userId" key, so both response shapes
     * land in the same field.
     */
    @SerializedName(value = "id", alternate = "userId")
    //关注返回ID，用户信息返回服务端ID
    public String id;
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;
    public int delFlag;
    //用户头像
    public String headPortrait;
    //用户昵称
    public String nickName;
    //用户性别:M/F
    public String sex;
    //生日
    public String birthday;
    //岁
    public int age;
    //省：查询省会
    public String nowProvince;
    //市
    public String nowCity;
    //区
    public String nowDistrict;

    public String bornProvince;
    public String bornCity;
    public String bornDistrict;

    public String maritalStatus;// 婚恋状态
    public String stature;// 身高
    public String profession;// 职业
    public String monthlySalary;// 月薪
    public String education; //学历
    public String houseProperty;// 房产
    public String isCar;// 是否购车: 买车
    public String disposition;// 性格
    public String hobby;// 爱好
    public String description;// 签名
    public String phone;// 手机号
    public String salt;// 密码盐
    public String isDrink;// 是否喝酒
    public String isSmoke;// 是否抽烟

    // 用户等级
    public int type;
    public String img;

    //关注状态:1或2为已关注
    public String isAttention;

    //是否是vip
    public String isVip;
    //VIP等级
    public String vipLevel;
    //会员ID，搜索ID
    public String searchId;
    //爱情值
    public String loveValue;
    //到期日期
    public String expiryDate;
    //信息值
    public String informationValue;
    /**
     * Can be null if the JSON has no list; it is parcelled with writeStringList and read back with
     * createStringArrayList.
     */
    public List<String> imgList;
    //匹配率request
    public String matchRate;
    //好友分享人数
    public String count;
    //是否设置星标好友:0不设置，1设置
    public Integer isAgree;
    public String isOnline;
    /**
     * Acts as a cache: isFocusOn() rewrites it from isAttention on every call, so a value stored
     * here only matters until the next read or for the parcel write.
     */
    public boolean isFocusOn;
    //备注信息
    public String noteName;
    public String carValue;
    public String carProperty;
    public String ageStr;

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    //身份,是否是陪跑团
    public String activity;

    /**
     * A value set here is replaced the next time isFocusOn() runs, because that getter recomputes
     * it from isAttention.
     */
    public void setFocusOn(boolean focusOn) {
        isFocusOn = focusOn;
    }

    /**
     * Recomputes the follow flag from isAttention and stores it before returning. For example, "1"
     * or "2" gives true, while "0", any other text or null gives false, since the literal is on
     * the left of equals.
     */
    public boolean isFocusOn() {
        if ("2".equals(isAttention) || "1".equals(isAttention)) {
            isFocusOn = true;
        } else {
            isFocusOn = false;
        }
        return isFocusOn;
    }

    public Integer getIsAgree() {
        return isAgree;
    }

    public void setIsAgree(Integer isAgree) {
        this.isAgree = isAgree;
    }

    public String getImAccid() {
        return imAccid;
    }

    public void setImAccid(String imAccid) {
        this.imAccid = imAccid;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public String getImName() {
        return imName;
    }

    public void setImName(String imName) {
        this.imName = imName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * Returns the stored value after passing it through FileUtil.getImageUrl; use
     * getHeadPortraitSort when the raw stored string is needed.
     */
    public String getHeadPortrait() {
        return FileUtil.getImageUrl(headPortrait);
    }

    /**
     * Returns headPortrait exactly as stored, without the FileUtil.getImageUrl step that
     * getHeadPortrait applies.
     */
    public String getHeadPortraitSort() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }


    public String getNoteName() {
        return noteName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    /**
     * When a note name is set, it comes first and the nickname follows in parentheses. For
     * example, noteName "Amy" and nickName "Bob" give "Amy(Bob)". Otherwise nickName is returned
     * as stored. A null nickName inside the concatenation becomes the text "null".
     */
    public String getNickName() {
        if (CommonUtil.isNotEmpty(noteName)) {
            return noteName + "(" + nickName + ")";
        } else {
            return nickName;
        }
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getNowProvince() {
        return nowProvince;
    }

    public void setNowProvince(String nowProvince) {
        this.nowProvince = nowProvince;
    }

    public String getNowCity() {
        return nowCity;
    }

    public void setNowCity(String nowCity) {
        this.nowCity = nowCity;
    }

    public String getNowDistrict() {
        return nowDistrict;
    }

    public void setNowDistrict(String nowDistrict) {
        this.nowDistrict = nowDistrict;
    }

    public String getBornProvince() {
        return bornProvince;
    }

    public void setBornProvince(String bornProvince) {
        this.bornProvince = bornProvince;
    }

    public String getBornCity() {
        return bornCity;
    }

    public void setBornCity(String bornCity) {
        this.bornCity = bornCity;
    }

    public String getBornDistrict() {
        return bornDistrict;
    }

    public void setBornDistrict(String bornDistrict) {
        this.bornDistrict = bornDistrict;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getStature() {
        return stature;
    }

    public void setStature(String stature) {
        this.stature = stature;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getMonthlySalary() {
        return monthlySalary;
    }

    public void setMonthlySalary(String monthlySalary) {
        this.monthlySalary = monthlySalary;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getHouseProperty() {
        return houseProperty;
    }

    public void setHouseProperty(String houseProperty) {
        this.houseProperty = houseProperty;
    }

    public String getIsCar() {
        return isCar;
    }

    public void setIsCar(String isCar) {
        this.isCar = isCar;
    }

    public String getDisposition() {
        return disposition;
    }

    public void setDisposition(String disposition) {
        this.disposition = disposition;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(String isAttention) {
        this.isAttention = isAttention;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * Turns a null searchId into an empty string, so callers can use the result without a null
     * check.
     */
    public String getSearchId() {
        if (searchId != null) {
            return searchId;
        }
        return "";
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public String getLoveValue() {
        return loveValue;
    }

    public void setLoveValue(String loveValue) {
        this.loveValue = loveValue;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getInformationValue() {
        return informationValue;
    }

    public void setInformationValue(String informationValue) {
        this.informationValue = informationValue;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public String getMatchRate() {
        return matchRate;
    }

    public void setMatchRate(String matchRate) {
        this.matchRate = matchRate;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public Integer getIsAffirm() {
        return isAffirm;
    }

    public void setIsAffirm(Integer isAffirm) {
        this.isAffirm = isAffirm;
    }

    /**
     * Treats null as false and any value other than "N" as true. For example, null gives false,
     * "N" gives false and "Y" gives true. This differs from isRealName, isSchooling and isPhone,
     * which return true for null.
     */
    public boolean isIsaCar() {
        if (isaCar != null && !"N".equals(isaCar)) {
            return true;
        }
        return false;
    }

    public String getIsaCar() {
        return isaCar;
    }

    public void setIsaCar(String isaCar) {
        this.isaCar = isaCar;
    }

    /**
     * Only the exact string "N" gives false, so a null or missing isRealName counts as true. The
     * same rule holds for isSchooling() and isPhone().
     */
    public boolean isRealName() {
        return !"N".equals(isRealName);
    }

    public String getIsRealName() {
        return isRealName;
    }

    public void setIsRealName(String isRealName) {
        this.isRealName = isRealName;
    }

    public boolean isSchooling() {
        return !"N".equals(isSchooling);
    }

    public String getIsSchooling() {
        return isSchooling;
    }

    public void setIsSchooling(String isSchooling) {
        this.isSchooling = isSchooling;
    }

    public boolean isPhone() {
        return !"N".equals(isPhone);
    }

    public String getIsPhone() {
        return isPhone;
    }

    public void setIsPhone(String isPhone) {
        this.isPhone = isPhone;
    }

    /**
     * Same rule as isIsaCar: null and "N" give false, and every other value gives true.
     */
    public boolean isRealEstate() {
        if (isRealEstate != null && !"N".equals(isRealEstate)) {
            return true;
        }
        return false;
    }

    public String getIsRealEstate() {
        return isRealEstate;
    }

    public void setIsRealEstate(String isRealEstate) {
        this.isRealEstate = isRealEstate;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public String getWeChatAccount() {
        return weChatAccount;
    }

    public void setWeChatAccount(String weChatAccount) {
        this.weChatAccount = weChatAccount;
    }

    public String getCarProperty() {
        return carProperty;
    }

    public void setCarProperty(String carProperty) {
        this.carProperty = carProperty;
    }

    public String getCarValue() {
        return carValue;
    }

    public void setCarValue(String carValue) {
        this.carValue = carValue;
    }

    /**
     * Maps type, and for type 2 also vipLevel, to a drawable resource id. It returns 0 when no
     * icon applies: type 1, any type not listed, or type 2 with an empty or unmatched vipLevel.
     * For example, type 2 with vipLevel "3" gives vip03_lit, type -1 gives icon_viphn, and type 5
     * gives icon_silver.
     */
    public int getlitVipIcon() {
        int id = 0;
        if (1 == type) {// 游客

        } else if (2 == type) {//VIP
            // The switch runs only when CommonUtil.isNotEmpty accepts vipLevel; a switch on a null
            // String would throw NullPointerException.
            if (CommonUtil.isNotEmpty(vipLevel)) {
                switch (vipLevel) {
                    case "1":// 黑卡
                        id = R.drawable.vip02_lit;
                        break;
                    case "2":// 金卡
                        id = R.drawable.vip04_lit;
                        break;
                    case "3":// 白金
                        id = R.drawable.vip03_lit;
                        break;
                    case "4":// 钻石会员
                        id = R.drawable.vip01_lit;
                        break;
                    default:
                        break;
                }
            }
        } else if (type == -1) {
            id = R.drawable.icon_viphn;
        } else if (3 == type) {
            id = R.drawable.icon_hn;
        } else if (4 == type) {
            id = R.drawable.icon_copper;
        } else if (5 == type) {
            id = R.drawable.icon_silver;
        } else if (6 == type) {
            id = R.drawable.icon_gold;
        } else if (7 == type) {
        	// 陪聊团
            id = R.drawable.tutor;
        }
        return id;
    }

    public String getAgeStr() {
        return ageStr;
    }

    public void setAgeStr(String ageStr) {
        this.ageStr = ageStr;
    }

    /**
     * A list-selection flag that is carried through the parcel but takes no part in equals or
     * hashCode.
     */
    public boolean isSelect = false;
    /**
     * Carried through the parcel as a single byte; it is not part of equality.
     */
    public boolean pullBlackMark;

    public boolean isPullBlackMark() {
        return pullBlackMark;
    }

    public void setPullBlackMark(boolean pullBlackMark) {
        this.pullBlackMark = pullBlackMark;
    }


    /**
     * Stores the argument in headPortrait; every other field keeps its declared default, so
     * imName, imAccid and imToken are "" and the rest are null, 0 or false.
     */
    public UserInfo(String name) {
        headPortrait = name;
    }

    public UserInfo() {
    }

    /**
     * Two users are equal when both imAccid and id match, with null equal only to null. Profile
     * fields are ignored, so two copies of the same user with different nicknames are still equal.
     * This matters for list lookups and for sets that hold these beans.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserInfo)) return false;
        UserInfo userInfo = (UserInfo) o;
        if (getImAccid() != null ? !getImAccid().equals(userInfo.getImAccid()) : userInfo.getImAccid() != null)
            return false;
        return getId() != null ? getId().equals(userInfo.getId()) : userInfo.getId() == null;
    }

    /**
     * Combines the same two fields that equals compares, so equal objects get equal hashes. For
     * example, imAccid "" (hash 0) and id "7" (hash 55) give 31 * 0 + 55 = 55. A null field adds
     * 0.
     */
    @Override
    public int hashCode() {
        int result = getImAccid() != null ? getImAccid().hashCode() : 0;
        result = 31 * result + (getId() != null ? getId().hashCode() : 0);
        return result;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order in UserInfo(Parcel). Adding, removing or reordering a
     * write without the matching change there shifts every later field and corrupts the object
     * that gets rebuilt.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel has no boolean write at this level, so each boolean goes out as one byte, 1 or 0,
        // and the reader treats any non-zero byte as true.
        dest.writeByte(this.isFocusOn ? (byte) 1 : (byte) 0);
        dest.writeString(this.isaCar);
        dest.writeString(this.isRealName);
        dest.writeString(this.isSchooling);
        dest.writeString(this.isPhone);
        dest.writeString(this.isRealEstate);
        dest.writeString(this.imName);
        dest.writeString(this.imAccid);
        dest.writeString(this.weChatAccount);
        dest.writeString(this.imToken);
        dest.writeString(this.userType);
        dest.writeString(this.token);
        dest.writeString(this.id);
        dest.writeString(this.createBy);
        dest.writeString(this.createTime);
        dest.writeString(this.updateBy);
        dest.writeString(this.updateTime);
        dest.writeInt(this.delFlag);
        dest.writeString(this.headPortrait);
        dest.writeString(this.nickName);
        dest.writeString(this.sex);
        dest.writeString(this.birthday);
        dest.writeInt(this.age);
        dest.writeString(this.nowProvince);
        dest.writeString(this.nowCity);
        dest.writeString(this.nowDistrict);
        dest.writeString(this.bornProvince);
        dest.writeString(this.bornCity);
        dest.writeString(this.bornDistrict);
        dest.writeString(this.maritalStatus);
        dest.writeString(this.stature);
        dest.writeString(this.profession);
        dest.writeString(this.monthlySalary);
        dest.writeString(this.education);
        dest.writeString(this.houseProperty);
        dest.writeString(this.isCar);
        dest.writeString(this.disposition);
        dest.writeString(this.hobby);
        dest.writeString(this.description);
        dest.writeString(this.phone);
        dest.writeString(this.salt);
        dest.writeString(this.isDrink);
        dest.writeString(this.isSmoke);
        dest.writeInt(this.type);
        dest.writeString(this.img);
        dest.writeString(this.isAttention);
        dest.writeString(this.isVip);
        dest.writeString(this.vipLevel);
        dest.writeString(this.searchId);
        dest.writeString(this.loveValue);
        dest.writeString(this.expiryDate);
        dest.writeString(this.informationValue);
        // Paired with createStringArrayList in the constructor; both sides must use this list form
        // for the stream to stay aligned.
        dest.writeStringList(this.imgList);
        dest.writeString(this.matchRate);
        dest.writeString(this.count);
        // writeValue tags the value with its type, so a null isAffirm survives the round trip; it
        // must be read back with readValue.
        dest.writeValue(this.isAffirm);
        dest.writeString(this.noteName);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeByte(this.pullBlackMark ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Fields that are not parcelled
     * keep their declared defaults, so imName, imAccid and imToken start as "" but are then
     * overwritten by whatever strings were written.
     */
    public UserInfo(Parcel in) {
        this.isFocusOn = in.readByte() != 0;
        this.isaCar = in.readString();
        this.isRealName = in.readString();
        this.isSchooling = in.readString();
        this.isPhone = in.readString();
        this.isRealEstate = in.readString();
        this.imName = in.readString();
        this.imAccid = in.readString();
        this.weChatAccount = in.readString();
        this.imToken = in.readString();
        this.userType = in.readString();
        this.token = in.readString();
        this.id = in.readString();
        this.createBy = in.readString();
        this.createTime = in.readString();
        this.updateBy = in.readString();
        this.updateTime = in.readString();
        this.delFlag = in.readInt();
        this.headPortrait = in.readString();
        this.nickName = in.readString();
        this.sex = in.readString();
        this.birthday = in.readString();
        this.age = in.readInt();
        this.nowProvince = in.readString();
        this.nowCity = in.readString();
        this.nowDistrict = in.readString();
        this.bornProvince = in.readString();
        this.bornCity = in.readString();
        this.bornDistrict = in.readString();
        this.maritalStatus = in.readString();
        this.stature = in.readString();
        this.profession = in.readString();
        this.monthlySalary = in.readString();
        this.education = in.readString();
        this.houseProperty = in.readString();
        this.isCar = in.readString();
        this.disposition = in.readString();
        this.hobby = in.readString();
        this.description = in.readString();
        this.phone = in.readString();
        this.salt = in.readString();
        this.isDrink = in.readString();
        this.isSmoke = in.readString();
        this.type = in.readInt();
        this.img = in.readString();
        this.isAttention = in.readString();
        this.isVip = in.readString();
        this.vipLevel = in.readString();
        this.searchId = in.readString();
        this.loveValue = in.readString();
        this.expiryDate = in.readString();
        this.informationValue = in.readString();
        this.imgList = in.createStringArrayList();
        this.matchRate = in.readString();
        this.count = in.readString();
        // The cast matches the boxed Integer that writeValue stored. A null written for isAffirm
        // comes back as null.
        this.isAffirm = (Integer) in.readValue(Integer.class.getClassLoader());
        this.noteName = in.readString();
        this.isSelect = in.readByte() != 0;
        this.pullBlackMark = in.readByte() != 0;
    }

    /**
     * The Android parcel machinery rebuilds objects through this factory; it delegates to the
     * Parcel constructor, so the field order there is the only contract.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
