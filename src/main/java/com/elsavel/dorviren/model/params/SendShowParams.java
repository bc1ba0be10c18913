package com.elsavel.dorviren.model.params;

import java.util.ArrayList;
import java.util.List;

/**
 * A new square post: its text, the uploaded image URLs and where it was posted from (all place
 * fields null when the user hides the place).
 */
public class SendShowParams {

    public String userId;
    public String content;
    public List<String> imgList = new ArrayList<>();
    public String province;
    public String city;
    public String district;
    public String latitude;
    public String longitude;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
