/*
 * Wraps a count and two lists of UserMessage entries from one response; the lists have no
 * initializer, so they stay null unless set or filled from parsed data, and callers must check
 * before iterating.
 */
package com.elsavel.dorviren.model.bean;

import java.util.List;

public class ZqMessage {

    public int total;
    public List<UserMessage> gardaZoList;
    public List<UserMessage> dateList;

    public List<UserMessage> getDateList() {
        return dateList;
    }

    public List<UserMessage> getGardaZoList() {
        return gardaZoList;
    }

    public int getTotal() {
        return total;
    }

    public void setDateList(List<UserMessage> dateList) {
        this.dateList = dateList;
    }

    public void setGardaZoList(List<UserMessage> gardaZoList) {
        this.gardaZoList = gardaZoList;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
