/*
 * Describes either a purchasable plan or one listed privilege; each constructor fills only its own
 * group of fields, leaving the other group null or 0.
 */
package com.elsavel.dorviren.model.bean;

public class Vip {

    public String name;
    public String price;
    public String numName;
    public String type;

    /**
     * Stays 0 for objects built with the four-string constructor.
     */
    public int privilegeIcon;
    public String privilege;

    /**
     * Takes price before name, unlike the field order, so callers must pass arguments in exactly
     * this order.
     */
    public Vip(String price, String name, String numName, String type) {
        this.price = price;
        this.name = name;
        this.numName = numName;
        this.type = type;
    }

    /**
     * Leaves price, name, numName and type null.
     */
    public Vip(String privilege, int privilegeIcon) {
        this.privilege = privilege;
        this.privilegeIcon = privilegeIcon;
    }

    public String getName() {
        return name;
    }

    public String getNumName() {
        return numName;
    }

    public String getPrice() {
        return price;
    }

    public String getPrivilege() {
        return privilege;
    }

    public int getPrivilegeIcon() {
        return privilegeIcon;
    }

    public String getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumName(String numName) {
        this.numName = numName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrivilege(String privilege) {
        this.privilege = privilege;
    }

    public void setPrivilegeIcon(int privilegeIcon) {
        this.privilegeIcon = privilegeIcon;
    }

    public void setType(String type) {
        this.type = type;
    }
}
