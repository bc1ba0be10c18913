/*
 * Carries a store-name search, latitude and longitude as strings, and paging values for a paged
 * store list request. Its pageNumber and pageSize fields back the paging accessors of
 * PageParamsBase. getPage and getPageNumber both read pageNumber, and getLimit and getPageSize
 * both read pageSize.
 */
package com.elsavel.dorviren.model.params;

import com.elsavel.dorviren.base.PageParamsBase;

import java.io.Serializable;

public class FranchiseStoreDisplayPageParams extends PageParamsBase implements Serializable {

    public String latitude;//纬度
    public String longitude;//经度

    public Integer pageNumber;//当前页码
    public String storeName;//门店名称
    /**
     * Starts at 10 rows per page until setLimit or setPageSize replaces it; both write this same
     * field.
     */
    public Integer pageSize = 10;//每页请求条数

    public String getLatitude() {
        return latitude;
    }

    @Override
    public Integer getLimit() {
        return pageSize;
    }

    public String getLongitude() {
        return longitude;
    }

    @Override
    public Integer getPage() {
        return pageNumber;
    }

    @Override
    public Integer getPageNumber() {
        return pageNumber;
    }

    @Override
    public Integer getPageSize() {
        return pageSize;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    @Override
    public void setLimit(Integer limit) {
        this.pageSize = limit;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public void setPage(Integer page) {
        // Passes the page to the superclass and also keeps it locally, whereas setPageNumber only
        // updates the local field.
        super.setPage(page);
        this.pageNumber = page;
    }

    @Override
    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    @Override
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
