package com.elsavel.dorviren.model;

/**
 * One entry of the server's dictionary (looked up by id): a price, a duration, a logo URL ...
 * whatever the entry holds is in value.
 */
public class Dict {

    public String id;
    public String title;
    public String value;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "Dict{id='" + id + "', title='" + title + "', value='" + value + "'}";
    }
}
