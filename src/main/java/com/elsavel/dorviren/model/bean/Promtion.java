/*
 * Carries promotion data: the promoting user's profile, counts and money totals, and three lists
 * of UserListBean entries. UserListBean adapts each raw entry to the PromotionUser interface used
 * by MyPromotionActivity, turning numbers into text and supplying fallback strings. The outer
 * class's getters return their fields unchanged, including the raw headPortrait. By contrast,
 * UserListBean.getHeadPortrait converts its value through FileUtil.getImageUrl.
 */
package com.elsavel.dorviren.model.bean;

import com.elsavel.dorviren.ui.user.MyPromotionActivity.PromotionUser;
import com.elsavel.dorviren.util.FileUtil;

import java.util.List;

public class Promtion {
    public int age;
    public String headPortrait;
    public String id;
    /**
     * Typed as Object, so it accepts whatever value the setter or deserializer supplies, and
     * callers must cast or convert it themselves.
     */
    public Object maritalStatus;
    public String placeOfResidence;
    public int userNum;
    public int userMoney;
    public int vipNum;
    public int vipMoney;
    public String userName;
    /**
     * The three lists share the UserListBean element type and have no initializer, so each one
     * stays null until it is set.
     */
    public List<UserListBean> userList;
    public List<UserListBean> vlist;
    public List<UserListBean> vipList;
    public int vmoney;
    public int vnum;


    public int getAge() {
        return age;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getId() {
        return id;
    }

    public Object getMaritalStatus() {
        return maritalStatus;
    }

    public String getPlaceOfResidence() {
        return placeOfResidence;
    }

    public List<UserListBean> getUserList() {
        return userList;
    }

    public int getUserMoney() {
        return userMoney;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserNum() {
        return userNum;
    }

    public List<UserListBean> getVipList() {
        return vipList;
    }

    public int getVipMoney() {
        return vipMoney;
    }

    public int getVipNum() {
        return vipNum;
    }

    public List<UserListBean> getVlist() {
        return vlist;
    }

    public int getVmoney() {
        return vmoney;
    }

    public int getVnum() {
        return vnum;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaritalStatus(Object maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setPlaceOfResidence(String placeOfResidence) {
        this.placeOfResidence = placeOfResidence;
    }

    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    public void setUserMoney(int userMoney) {
        this.userMoney = userMoney;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }

    public void setVipList(List<UserListBean> vipList) {
        this.vipList = vipList;
    }

    public void setVipMoney(int vipMoney) {
        this.vipMoney = vipMoney;
    }

    public void setVipNum(int vipNum) {
        this.vipNum = vipNum;
    }

    public void setVlist(List<UserListBean> vlist) {
        this.vlist = vlist;
    }

    public void setVmoney(int vmoney) {
        this.vmoney = vmoney;
    }

    public void setVnum(int vnum) {
        this.vnum = vnum;
    }


    /**
     * Overrides the PromotionUser methods. Numeric fields become strings through + "", so an unset
     * age or remainder shows as "0".
     */
    public static class UserListBean implements PromotionUser {

        public int age;
        public String headPortrait;
        public String id;
        public String maritalStatus;
        public String placeOfResidence;
        public String userName;
        public String viptype;
        public int remainder;
        public boolean whetherItFails;
        public String reward;

        @Override
        public CharSequence getAge() {
            return age + "";
        }

        @Override
        public String getHeadPortrait() {
            return FileUtil.getImageUrl(headPortrait);
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public CharSequence getMaritalStatus() {
            // A null maritalStatus shows as "未填" (not filled) rather than null; an empty string is
            // passed through unchanged.
            return null != maritalStatus
                    ? maritalStatus
                    : "未填";
        }

        /**
         * Unlike getMaritalStatus, this getter and the reward, username and VIP-type getters have
         * no fallback, so a null field comes back as null.
         */
        @Override
        public CharSequence getPlaceOfResidence() {
            return placeOfResidence;
        }

        @Override
        public CharSequence getRemainder() {
            return remainder + "";
        }

        @Override
        public CharSequence getReward() {
            return reward;
        }

        @Override
        public CharSequence getTipstr() {
            // whetherItFails is checked first, so reward is ignored whenever it is true. For
            // example, remainder 3 gives "(3天内充值获得20%佣金) " with a trailing space. With the flag
            // false, reward "5" gives "已失效平台赠送5个小红心", and a null reward gives just "已失效".
            if (whetherItFails) {
                return "(" + remainder + "天内充值获得20%佣金) ";

            } else if (null == reward) {
                return "已失效";

            } else {
                return "已失效平台赠送" + reward + "个小红心";
            }
        }

        @Override
        public CharSequence getUsername() {
            return userName;
        }

        @Override
        public CharSequence getVIPtype() {
            return viptype;
        }

        @Override
        public boolean getWhetherItFails() {
            return whetherItFails;
        }

    }

}
