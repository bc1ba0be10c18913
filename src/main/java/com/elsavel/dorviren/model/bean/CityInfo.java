/*
 * Hierarchical item with a code, a name, a parent code and name, a level and child items. It
 * serves as a filter-popup model, is Parcelable, and is stored through CityInfoDao. The
 * FilterInfoUiModel getters expose itemNum as the code, itemName as both the name and the display
 * name, and childList as the children. Instances sort by classify, which the five-argument
 * constructor fills with StringUtil.getPinYinFirstLetter of the name.
 */
package com.elsavel.dorviren.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.elsavel.dorviren.util.StringUtil;
import com.elsavel.dorviren.widget.filterpopwindow.FilterInfoUiModel;

import java.util.ArrayList;
import java.util.List;

public class CityInfo implements FilterInfoUiModel, Comparable<CityInfo>, Parcelable {
    /**
     * Intended values for itemType. Every constructor first sets itemType to 0, which equals
     * CONTENT, and only the (itemName, itemType) constructor or parcel data replace it.
     */
    public static final int CLASSIFY = 1;
    public static final int CONTENT = 0;
    public static final Creator<CityInfo> CREATOR = new Creator<CityInfo>() {
        @Override
        public CityInfo createFromParcel(Parcel parcel) {
            return new CityInfo(parcel);
        }

        @Override
        public CityInfo[] newArray(int size) {
            return new CityInfo[size];
        }
    };
    /**
     * childList, isSelect and itemType are parcelled but have no column in CityInfoDao. Entities
     * read from the database therefore have a null childList, isSelect false and itemType 0.
     */
    public List<CityInfo> childList;
    public String classify;
    public Long id;
    public boolean isSelect;
    public int itemType;
    public String itemName;
    public String itemNum;
    public int level;
    public String parentName;
    public String parentNum;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getClassify() {
        return this.classify;
    }

    @Override
    public List<? extends FilterInfoUiModel> getFilterChild() {
        return this.childList;
    }

    @Override
    public String getFilterCode() {
        return this.itemNum;
    }

    @Override
    public String getFilterName() {
        return this.itemName;
    }

    @Override
    public String getFilterParentName() {
        return this.parentName;
    }

    @Override
    public String getFilterParentNum() {
        return this.parentNum;
    }

    @Override
    public String getFilterShowName() {
        return this.itemName;
    }

    public Long getId() {
        return this.id;
    }

    public String getItemName() {
        return this.itemName;
    }

    public String getItemNum() {
        return this.itemNum;
    }

    public int getLevel() {
        return this.level;
    }

    public String getParentName() {
        return this.parentName;
    }

    public String getParentNum() {
        return this.parentNum;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemNum(String itemNum) {
        this.itemNum = itemNum;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setParentNum(String parentNum) {
        this.parentNum = parentNum;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeValue is used for the boxed id so that a null id survives the parcel; the Parcel
        // constructor reads it back with readValue in the same slot.
        parcel.writeValue(this.id);
        parcel.writeString(this.itemNum);
        parcel.writeString(this.itemName);
        parcel.writeString(this.parentName);
        parcel.writeString(this.parentNum);
        parcel.writeString(this.classify);
        parcel.writeInt(this.level);
        parcel.writeByte(this.isSelect ? (byte) 1 : 0);
        // Children are written as a list in which each CityInfo is parcelled through this same
        // method, so the whole tree is written recursively.
        parcel.writeList(this.childList);
        parcel.writeInt(this.itemType);
    }

    /**
     * classify starts as an empty string rather than null, because compareTo needs a non-null
     * value. Constructors that take a classify argument or read a parcel overwrite it and may set
     * it to null.
     */
    public CityInfo() {
        this.classify = "";
        this.itemType = 0;
    }

    public CityInfo(Parcel parcel) {
        this.classify = "";
        this.itemType = 0;
        // Reads must follow the order of writeToParcel exactly. The class loader lets readValue
        // rebuild the boxed Long.
        this.id = (Long) parcel.readValue(Long.class.getClassLoader());
        this.itemNum = parcel.readString();
        this.itemName = parcel.readString();
        this.parentName = parcel.readString();
        this.parentNum = parcel.readString();
        this.classify = parcel.readString();
        this.level = parcel.readInt();
        this.isSelect = parcel.readByte() != 0;
        // The list is created before readList fills it, so a parcelled instance always has a
        // non-null childList, even when it has no children.
        this.childList = new ArrayList<>();
        parcel.readList(this.childList, CityInfo.class.getClassLoader());
        this.itemType = parcel.readInt();
    }

    public CityInfo(Long id, String itemNum, String itemName, String parentName, String parentNum, String classify, int level) {
        this.classify = "";
        this.itemType = 0;
        this.id = id;
        this.itemNum = itemNum;
        this.itemName = itemName;
        this.parentName = parentName;
        this.parentNum = parentNum;
        this.classify = classify;
        this.level = level;
    }

    public CityInfo(String itemNum, String itemName) {
        this.classify = "";
        this.itemType = 0;
        this.itemNum = itemNum;
        this.itemName = itemName;
    }

    public CityInfo(String itemName, int itemType) {
        this.classify = "";
        this.itemType = 0;
        this.itemName = itemName;
        this.itemType = itemType;
    }

    public CityInfo(String itemNum, String itemName, String parentNum, String parentName, int level) {
        this.classify = "";
        this.itemType = 0;
        this.itemNum = itemNum;
        this.itemName = itemName;
        this.parentNum = parentNum;
        this.parentName = parentName;
        // Only this constructor derives classify from the name, so instances built here sort by
        // the pinyin-initial result.
        this.classify = StringUtil.getPinYinFirstLetter(itemName);
        this.level = level;
    }

    @Override
    public int compareTo(CityInfo cityInfo) {
        // Ordering uses only classify and String.compareTo, so two entries with equal classify
        // compare as 0 whatever their names. A null classify on either side throws
        // NullPointerException.
        return this.classify.compareTo(cityInfo.classify);
    }
}
