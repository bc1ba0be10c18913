package com.elsavel.dorviren.model.bean;

/**
 * A request to change the phone number under review: status 0 pending, 1 refused, 2 passed.
 */
public class Audit {

    private String id;
    private String phone;
    private String remarks;
    private int status;

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getStatus() {
        return status;
    }
}
