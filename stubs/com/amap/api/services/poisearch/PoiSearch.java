// Stand-in for AMap search com.amap.api.services.poisearch.PoiSearch: searches the stand-in's place list
// (PlaceList) instead of AMap's servers and answers on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    private Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public PoiResult searchPOI() {
        // The query's type is never passed to PlaceList.search, so in this stub it does not narrow
        // the results.
        return new PoiResult(query, new ArrayList<>(PlaceList.search(query.keyword, query.city, query.pageSize, query.pageNum)));
    }

    /**
     * Unlike AMap, which searches on a worker thread, this stub searches on the calling thread and
     * only posts the callback; with no listener set it does nothing.
     */
    public void searchPOIAsyn() {
        final OnPoiSearchListener l = listener;
        if (l == null) return;
        final PoiResult result = searchPOI();
        new Handler(Looper.getMainLooper()).post(() -> l.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int resultCode);

        void onPoiItemSearched(PoiItem item, int resultCode);
    }

    public static class Query {
        final String keyword;
        final String type;
        final String city;
        int pageSize = 20;
        int pageNum = 1;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) { this.pageSize = pageSize; }

        public int getPageSize() { return pageSize; }

        public void setPageNum(int pageNum) { this.pageNum = pageNum; }

        public int getPageNum() { return pageNum; }

        public String getQueryString() { return keyword; }

        public String getCity() { return city; }
    }
}
