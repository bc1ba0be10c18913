/*
 * Counts and writes CITY_INFO rows through the greenDAO session. CacheHelper fills the table once,
 * when the count is zero, by flattening the region tree into one list.
 */
package com.elsavel.dorviren.util;

import com.elsavel.dorviren.model.DaoMaster;
import com.elsavel.dorviren.model.DaoSession;
import com.elsavel.dorviren.model.bean.CityInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's local database (greenDAO): the region table CITY_INFO.
 */
public class DbHelper {

    public final DaoMaster daoMaster;
    public final DaoSession daoSession;

    public DbHelper(DaoMaster daoMaster, DaoSession daoSession) {
        this.daoMaster = daoMaster;
        this.daoSession = daoSession;
    }

    public long getCityCount() {
        return daoSession.getCityInfoDao().count();
    }

    /**
     * Stores the regions and, depth first, all their children as rows.
     */
    public void saveCityList(List<CityInfo> cities) {
        List<CityInfo> rows = new ArrayList<>();
        // Parents come before their children, so a province with two cities yields province,
        // city1, city2, then the next province.
        collect(cities, rows);
        // Rows whose key already exists are replaced rather than duplicated, and the whole batch
        // is written in one transaction.
        daoSession.getCityInfoDao().insertOrReplaceInTx(rows);
    }

    private static void collect(List<CityInfo> cities, List<CityInfo> rows) {
        // A null child list ends the recursion for that branch.
        if (cities == null) {
            return;
        }
        for (CityInfo city : cities) {
            rows.add(city);
            collect(city.childList, rows);
        }
    }
}
