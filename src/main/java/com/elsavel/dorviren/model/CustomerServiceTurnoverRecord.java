package com.elsavel.dorviren.model;

/**
 * One customer-service member's sales in a store's monthly ranking.
 */
public class CustomerServiceTurnoverRecord {

    public String customerServiceUserId;
    public String customerServiceUserAvatar;
    public String customerServiceUserNickName;
    public String sumAmount;
}
