/*
 * Paging request for square lists, extending PageParamsBase with whose entries are asked for
 * (userId), who is viewing (workId) and a city or position. Every field is a plain String that the
 * caller sets and that is read back unchanged through its getter.
 */
package com.elsavel.dorviren.model.params;

import com.elsavel.dorviren.base.PageParamsBase;

/**
 * A page of squares: near a city / position, or one user's (userId), as seen by workId.
 */
public class SquareParams extends PageParamsBase {

    public String userId;
    public String workId;
    public String city;
    /**
     * Coordinates are kept as strings and passed on exactly as the caller set them, with no
     * parsing or range check here.
     */
    public String latitude;
    public String longitude;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
