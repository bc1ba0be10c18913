/*
 * Holds a feedback submission made of remark text, an image list, a type and a user id.
 */
package com.elsavel.dorviren.model.params;

import java.util.ArrayList;
import java.util.List;

public class FeedbackParams {
    /**
     * Starts as an empty ArrayList so images can be added without setup; setImgList replaces the
     * list itself, and getImgList hands back that same list, so changes made through either show
     * here.
     */
    public List<String> imgList = new ArrayList<>();
    public String remark;
    public String type = "3";
    public String userId;

    public List<String> getImgList() {
        return imgList;
    }

    public String getRemark() {
        return remark;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
