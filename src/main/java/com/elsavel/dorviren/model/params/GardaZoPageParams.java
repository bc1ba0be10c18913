package com.elsavel.dorviren.model.params;

import com.elsavel.dorviren.base.PageParamsBase;

/**
 * A page of love books, their comments, or the user's dates / withdrawals: id names the book,
 * userId whose list, workId the viewer, type the list's kind and flag the tab.
 */
public class GardaZoPageParams extends PageParamsBase {

    public String id;
    public String userId;
    public String workId;
    public String type;
    public String flag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
