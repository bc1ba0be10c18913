package com.elsavel.dorviren.model.bean;

import java.io.Serializable;

/**
 * A red packet the user received (e.g. the daily system share): the amount in money. Passed to
 * the details screen as a Serializable extra.
 */
public class RedPacketDetails implements Serializable {

    public String id;
    public String userId;
    public String money;
    public String createTime;
}
