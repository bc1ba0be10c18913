package com.elsavel.dorviren.model;

/**
 * The review state of a lawyer / counsellor application: approvalStatus 1 means approved.
 */
public class AuditResults {

    public String id;
    public String userId;
    public String type;
    public int approvalStatus;
}
