package com.elsavel.dorviren.base;

/**
 * Paging part of a list request. PageDataSource sets the page before each fetch; the first page
 * is 1. getPageNumber/getPageSize are the same values under the names some requests use.
 */
public class PageParamsBase {
    public Integer page = 1;
    public Integer limit = 10;

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public Integer getPageNumber() {
        return page;
    }

    public void setPageNumber(Integer pageNumber) {
        this.page = pageNumber;
    }

    public Integer getPageSize() {
        return limit;
    }

    public void setPageSize(Integer pageSize) {
        this.limit = pageSize;
    }
}
