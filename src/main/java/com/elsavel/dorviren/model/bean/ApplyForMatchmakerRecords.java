/*
 * Plain public-field record of an application: brief, description, status, userId and creation
 * time.
 */
package com.elsavel.dorviren.model.bean;

public class ApplyForMatchmakerRecords {
    public String brief;
    public String createTime;
    public String description;
    public String id;
    public int status;
    public String userId;
}
