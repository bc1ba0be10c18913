package com.elsavel.dorviren.model.bean;

/**
 * A district (or dictionary child entry) in the pickers, with the user's selection flag.
 */
public class DistrictDtoListBean {

    private String id;
    private String name;
    private boolean isSelect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
