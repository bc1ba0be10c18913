/*
 * Gson-mapped page of results: "records" fills datas, "total" fills maxPageNumber, and size maps
 * by its own name.
 */
package com.elsavel.dorviren.base;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PageInfoBase<T> {
    //相关对象
    @SerializedName("records")
    public List<T> datas;
    @SerializedName("total")
    public int maxPageNumber;
    public int size;
}
