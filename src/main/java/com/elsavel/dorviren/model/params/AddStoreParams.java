/*
 * Collects sixteen string inputs describing a store, with no validation anywhere. Nested
 * collections arrive already serialized in the four *Json fields, location is split into province,
 * city, areas and address plus string coordinates, and toString prints the whole set for
 * inspection.
 */
package com.elsavel.dorviren.model.params;

public class AddStoreParams {

    /**
     * id has no initializer, so it stays null unless setId is called; nothing here requires it.
     */
    public String id;
    /**
     * These four fields take JSON text, not objects; the caller serializes each collection first,
     * and this class stores the string unchanged.
     */
    public String shopManagersJson;
    public String customerServiceJson;
    public String franchiseStoreMovingJson;
    public String franchiseStoreRecommendJson;
    public String storeName;
    public String shopPhone;
    public String province;
    public String city;
    public String areas;
    public String address;
    /**
     * Coordinates are kept as strings, so whatever the caller passes, such as "116.40", goes
     * through as-is with no parsing or range check.
     */
    public String longitude;
    public String latitude;
    /**
     * detailedCarousel and mainPicture are plain strings too; how many pictures detailedCarousel
     * holds and in what form is left to the caller.
     */
    public String detailedCarousel;
    public String mainPicture;
    public String servicePurposes;

    public String getId() {
        return id;
    }

    public String getShopManagersJson() {
        return shopManagersJson;
    }

    public String getCustomerServiceJson() {
        return customerServiceJson;
    }

    public String getFranchiseStoreMovingJson() {
        return franchiseStoreMovingJson;
    }

    public String getFranchiseStoreRecommendJson() {
        return franchiseStoreRecommendJson;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getShopPhone() {
        return shopPhone;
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

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getDetailedCarousel() {
        return detailedCarousel;
    }

    public String getMainPicture() {
        return mainPicture;
    }

    public String getServicePurposes() {
        return servicePurposes;
    }

    /**
     * Setters assign without checks, so a null or empty string simply replaces the current value.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setShopManagersJson(String shopManagersJson) {
        this.shopManagersJson = shopManagersJson;
    }

    public void setCustomerServiceJson(String customerServiceJson) {
        this.customerServiceJson = customerServiceJson;
    }

    public void setFranchiseStoreMovingJson(String franchiseStoreMovingJson) {
        this.franchiseStoreMovingJson = franchiseStoreMovingJson;
    }

    public void setFranchiseStoreRecommendJson(String franchiseStoreRecommendJson) {
        this.franchiseStoreRecommendJson = franchiseStoreRecommendJson;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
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

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setDetailedCarousel(String detailedCarousel) {
        this.detailedCarousel = detailedCarousel;
    }

    public void setMainPicture(String mainPicture) {
        this.mainPicture = mainPicture;
    }

    public void setServicePurposes(String servicePurposes) {
        this.servicePurposes = servicePurposes;
    }

    /**
     * Wraps each value in single quotes and prints a null field as 'null', so an unset field and
     * the literal text "null" look alike. A new field appears here only when added by hand.
     * Example: storeName "A" with all else unset gives "AddStoreParams{id='null', ...,
     * storeName='A', ...}".
     */
    @Override
    public String toString() {
        return "AddStoreParams{" +
                "id='" + id + '\'' +
                ", shopManagersJson='" + shopManagersJson + '\'' +
                ", customerServiceJson='" + customerServiceJson + '\'' +
                ", franchiseStoreMovingJson='" + franchiseStoreMovingJson + '\'' +
                ", franchiseStoreRecommendJson='" + franchiseStoreRecommendJson + '\'' +
                ", storeName='" + storeName + '\'' +
                ", shopPhone='" + shopPhone + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", areas='" + areas + '\'' +
                ", address='" + address + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", detailedCarousel='" + detailedCarousel + '\'' +
                ", mainPicture='" + mainPicture + '\'' +
                ", servicePurposes='" + servicePurposes + '\'' +
                '}';
    }
}
