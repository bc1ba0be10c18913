/*
 * Represents a selectable entry carrying a name, an id, parent and child ids, two selection flags
 * and a list of DistrictDtoListBean children. Gson fills districtDtoList from either JSON key
 * named in its annotation. getSelectDistrictDtoList recomputes, on every call, the subset of
 * children whose isSelect() is true.
 */
package com.elsavel.dorviren.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SelectItem {
    public String name;
    public String id;
    public String parentId;
    public String childId;
    public boolean isSelect;
    public boolean selectValue;

    /**
     * Cache reused by getSelectDistrictDtoList. It is created once and cleared on each call, so a
     * list returned earlier changes its contents when the method runs again.
     */
    private List<DistrictDtoListBean> selectDistrictDtoList=null;
    /**
     * 也接受 dictDtos 字段
     */
    @SerializedName(value = "districtDtoList", alternate = "dictDtos")
    public List<DistrictDtoListBean> districtDtoList;


    public SelectItem() {
    }


    public SelectItem(String name, String districtCode, List<DistrictDtoListBean> districtDtoList) {
        this.name=name;
        this.id=districtCode;
        this.districtDtoList=districtDtoList;

    }

    /**
     * Leaves districtDtoList null, so getSelectDistrictDtoList must not be called on such an item
     * until setDistrictDtoList supplies a list.
     */
    public SelectItem(String city, String districtCode) {
        this.name=city;
        this.id=districtCode;
    }

    /**
     * The argument order differs from the field order: the two booleans come before parentId and
     * childId, and the selected-children list comes before the full list.
     */
    public SelectItem(String name, String id, boolean isSelect, boolean selectValue, String parentId, String childId, List<DistrictDtoListBean> selectDistrictDtoList, List<DistrictDtoListBean> districtDtoList) {
        this.name = name;
        this.id = id;
        this.isSelect = isSelect;
        this.selectValue = selectValue;
        this.parentId = parentId;
        this.childId = childId;
        this.selectDistrictDtoList = selectDistrictDtoList;
        this.districtDtoList = districtDtoList;
    }

    public String getChildId() {
        return childId;
    }

    public List<DistrictDtoListBean> getDistrictDtoList() {
        return districtDtoList;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getParentId() {
        return parentId;
    }

    /**
     * Requires a non-null districtDtoList, because iterating a null list throws
     * NullPointerException. An empty list yields an empty result, and selected children keep their
     * order from districtDtoList.
     */
    public List<DistrictDtoListBean> getSelectDistrictDtoList() {
        if(selectDistrictDtoList==null){
            selectDistrictDtoList=new ArrayList<>();
        }
        selectDistrictDtoList.clear();
        for(DistrictDtoListBean selectItem:districtDtoList){
            if(selectItem.isSelect()){
                selectDistrictDtoList.add(selectItem);
            }
        }
        return selectDistrictDtoList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isSelectValue() {
        return selectValue;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public void setDistrictDtoList(List<DistrictDtoListBean> districtDtoList) {
        this.districtDtoList = districtDtoList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSelectValue(boolean selectValue) {
        this.selectValue = selectValue;
    }
}
