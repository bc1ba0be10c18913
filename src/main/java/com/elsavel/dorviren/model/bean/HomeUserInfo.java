/*
 * Describes one user entry as parsed by Gson, holding profile facts, VIP and role markers and a
 * follow state. Several fields read JSON keys other than their names, such as headPortrait into
 * userImag and isAttention into focusOnStatus. displayName prefers a note name over the nickname,
 * and getUserImag turns the stored avatar path into a URL through FileUtil.getImageUrl.
 * getBigVipIcon maps type and vipLevel to a drawable id, with 0 meaning no icon.
 */
package com.elsavel.dorviren.model.bean;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.FileUtil;
import com.google.gson.annotations.SerializedName;

public class HomeUserInfo {

    public String id;
    @SerializedName("headPortrait")
    public String userImag;
    @SerializedName("sex")
    public String gender;
    public int age;
    public String activity;
    @SerializedName("nowCity")
    public String city;
    public String nickName;
    public String noteName;
    public String vipLevel;
    @SerializedName("isVip")
    public String vipStatus;
    public String isOnline;
    public int type;
    public String isLawyer;
    public String isPsychologist;
    @SerializedName("isAttention")
    public int focusOnStatus;

    public String getId() {
        return id;
    }

    public String getIsLawyer() {
        return isLawyer;
    }

    /**
     * Returns noteName when CommonUtil.isNotEmpty accepts it, and nickName otherwise, which may
     * itself be null.
     */
    public String displayName(){
        if (CommonUtil.isNotEmpty(noteName)) {
            return noteName;
        }else {
            return nickName;
        }
    }

    public String getIsPsychologist() {
        return isPsychologist;
    }

    public int getFocusOnStatus() {
        return focusOnStatus;
    }

    public void setFocusOnStatus(int focusOnStatus) {
        this.focusOnStatus = focusOnStatus;
    }

    public String getNoteName() {
        return noteName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    /**
     * Uses two branches: type 2 looks up vipLevel, and any other type is matched directly. For
     * example, type 2 with vipLevel "3" gives vip03_big, type 5 gives icon_silver, and type 1
     * gives 0.
     */
    public int getBigVipIcon(){
        if (type == 2) {
            // A type 2 entry with an empty vipLevel skips the switch and ends at the final return
            // 0.
            if (CommonUtil.isNotEmpty(vipLevel)) {
                // The level strings are not in drawable order: "1" maps to vip02_big and "4" maps
                // to vip01_big.
                switch (vipLevel){
                    case "1":return R.drawable.vip02_big;
                    case  "2":return R.drawable.vip04_big;
                    case "3": return R.drawable.vip03_big;
                    case "4": return R.drawable.vip01_big;
                    default: return 0;

                }
            }
        }else {
            // Type -1 is matched here along with 3 to 7; any other value, including 0 and 1,
            // yields 0.
            switch (type){
                case -1: return R.drawable.icon_viphn;
                case 3: return R.drawable.icon_hn;
                case 4: return R.drawable.icon_copper;
                case 5: return R.drawable.icon_silver;
                case 6: return R.drawable.icon_gold;
                case 7: return R.drawable.tutor;
                default: return 0;
            }
        }
        return 0;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(String vipStatus) {
        this.vipStatus = vipStatus;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserImag() {
        return FileUtil.getImageUrl(userImag);
    }

    public void setUserImag(String userImag) {
        this.userImag = userImag;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public void setIsPsychologist(String isPsychologist) {
        this.isPsychologist = isPsychologist;
    }

    public void setIsLawyer(String isLawyer) {
        this.isLawyer = isLawyer;
    }
}
