/*
 * Collects nine string inputs for a video post: a title, a cover picture, a resource link and a
 * location. The names coverPicture and resourcesUrl match the JSON keys that VideoBanner reads,
 * and the location fields use the same names as AddStoreParams.
 */
package com.elsavel.dorviren.model.params;

public class AddVideoParams {

    public String title;
    public String coverPicture;
    public String resourcesUrl;
    /**
     * Coordinates stay strings and pass through without parsing or range checks, exactly as the
     * caller set them.
     */
    public String longitude;
    public String latitude;
    public String province;
    public String city;
    public String areas;
    public String address;

    public String getTitle() {
        return title;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public String getResourcesUrl() {
        return resourcesUrl;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAreas() {
        return areas;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Every setter overwrites with no checks, and all fields stay null until set.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public void setResourcesUrl(String resourcesUrl) {
        this.resourcesUrl = resourcesUrl;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAreas(String areas) {
        this.areas = areas;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
