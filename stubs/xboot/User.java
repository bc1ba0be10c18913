// Stand-in for the app's backend (the /xboot API, which cannot be had): a user as the server keeps it.
package xboot;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;

/**
 * The fields are named as the app's UserInfo reads them; transient ones stay on the server.
 */
public final class User {
    public String id;
    public String searchId;
    public String phone;
    transient String password;
    public String nickName;
    public String sex;
    public String birthday;
    public int age;
    public String headPortrait;
    public String nowProvince;
    public String nowCity;
    public String nowDistrict;
    public String bornProvince;
    public String bornCity;
    public String bornDistrict;
    public String maritalStatus;
    public String stature;
    public String profession;
    public String monthlySalary;
    public String education;
    public String houseProperty;
    public String isCar;
    public String carValue;
    public String carProperty;
    public String disposition;
    public String hobby;
    public String description;
    public String imAccid;
    public String imToken;
    public String imName;
    /** "Y" while a VIP plan runs; vipLevel 1..4 names the plan, expiryDate its end. */
    public String isVip = "N";
    public String vipLevel;
    public String expiryDate;
    /** Hearts (小红心), the app's own currency: moved only by the server's rules. */
    public int loveValue;
    /** The value of the gifts received. */
    public int giftValue;
    public String informationValue;
    /** Certifications: "Y" once passed (real name, education, property, car). */
    public String isReal = "N";
    public String isEduction = "N";
    public String isRealHouse = "N";
    public String isRealCar = "N";
    public String isPhone = "Y";
    public String userType;
    /** 1 a member (2 shown for a VIP), 3 and up a matchmaker's level once an administrator approved one. */
    public int type = 1;
    public String isOnline = "N";
    public String createTime;
    public List<String> imgList = new ArrayList<>();
    /** The mate conditions (择偶条件) the user saved, if any. */
    public transient People.Condition mateCondition;
    /** The user whose invitation (QR code or share link) this user registered with. */
    public transient String recommendUserId;
    transient String latitude;
    transient String longitude;

    /** Age in whole years from the birthday (yyyy-MM-dd...), 0 when it cannot be read. */
    void updateAge() {
        try {
            age = Period.between(LocalDate.parse(birthday.substring(0, 10)), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            age = 0;
        }
    }

    /** How much of the profile is filled in, as the 信息完整度 percentage. */
    void updateInformation() {
        String[] parts = {headPortrait, nickName, sex, birthday, nowCity, bornCity, maritalStatus, stature, profession,
                monthlySalary, education, houseProperty, isCar, disposition, hobby, description};
        int filled = 0;
        for (String part : parts) {
            if (part != null && !part.isEmpty()) filled++;
        }
        informationValue = filled * 100 / parts.length + "%";
    }

    boolean vip() {
        return "Y".equals(isVip);
    }
}
