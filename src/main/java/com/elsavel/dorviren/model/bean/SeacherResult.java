/*
 * Holds one search result as public fields with plain getters and setters. It covers profile
 * details such as city, schooling, height and birthplace, plus two int status codes. No getter
 * transforms its value: getHeadPortrait returns the stored string as is, unlike the beans that
 * pass portraits through FileUtil.getImageUrl. The implicit no-argument constructor leaves strings
 * null and ints 0 until they are set.
 */
package com.elsavel.dorviren.model.bean;

public class SeacherResult  {

    /**
     * vipStatus and focusOnStatus are numeric codes that nothing in this class interprets; an
     * unset code reads as 0.
     */
    public int vipStatus;
    public String headPortrait;
    public String city;
    /**
     * ishouse and iscar are held as strings, not booleans, so callers have to compare text values.
     */
    public String ishouse;
    public String iscar;
    public String schooling;
    public String hobby;
    /**
     * Height is stored as text rather than a number, so any unit or format comes from whatever
     * filled the field.
     */
    public String height;
    public String marriage;
    public String nickName;
    public int age;
    public String character;
    public String placeOfBirth;
    public int focusOnStatus;

    public int getAge() {
        return age;
    }

    public String getCharacter() {
        return character;
    }

    public String getCity() {
        return city;
    }

    public int getFocusOnStatus() {
        return focusOnStatus;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getHeight() {
        return height;
    }

    public String getHobby() {
        return hobby;
    }

    public String getIscar() {
        return iscar;
    }

    public String getIshouse() {
        return ishouse;
    }

    public String getMarriage() {
        return marriage;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public String getSchooling() {
        return schooling;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setFocusOnStatus(int focusOnStatus) {
        this.focusOnStatus = focusOnStatus;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public void setIscar(String iscar) {
        this.iscar = iscar;
    }

    public void setIshouse(String ishouse) {
        this.ishouse = ishouse;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPlaceOfBirth(String placeOfBirth) {
        this.placeOfBirth = placeOfBirth;
    }

    public void setSchooling(String schooling) {
        this.schooling = schooling;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }
}
