/*
 * Lets the user type a keyword, runs an asynchronous POI search limited to the current city on
 * each change, and lists the matches. Every change builds a fresh query and remembers it in
 * lastQuery. onPoiSearched ignores any result whose query is not that one, so a slow reply for
 * older text cannot overwrite newer results. The activity ends by returning either a chosen
 * PoiItem under result code 101 or the typed keyword under result code 102.
 */
package com.elsavel.mapsearch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.util.LocationUtil;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.List;

import adapter.PoiAdapter;
import toast.ToastHelper2;

/**
 * Input预输入提示
 */

public class InputTipsActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, Inputtips.InputtipsListener, AdapterView.OnItemClickListener, View.OnClickListener, PoiSearch.OnPoiSearchListener {
    public SearchView searchView;

    public ListView tipList;
    public TextView searchButton;

    public ImageView backButton;

    public PoiAdapter adapter;
    public List<PoiItem> poiItems;// poi数据

    /**
     * Null while the text is blank, so every result still pending at that point is discarded.
     */
    private PoiSearch.Query lastQuery;// 最近一次发起的搜索

    /**
     * 初始化SearchView
     */
    public final void initSearchView() {
        searchButton = findViewById(R.id.tvSearch);
        // The text button reuses the text-change path, so pressing it reruns the search for the
        // current text rather than submitting it.
        searchButton.setOnClickListener(view -> {
            onQueryTextChange(searchView.getQuery().toString());
        });

        searchView = findViewById(R.id.keyWord);

        searchView.setOnQueryTextListener(InputTipsActivity.this);
        searchView.setIconified(false);
        searchView.onActionViewExpanded();
        searchView.setIconifiedByDefault(false);
        searchView.setSubmitButtonEnabled(false);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_tips);
        initSearchView();
        tipList = findViewById(R.id.inputtip_list);
        tipList.setOnItemClickListener(this);
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 自动提示回调
     */
    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {// 正确返回
        } else {
            ToastHelper2.showError(this, rCode);
        }
    }

    /**
     * 根据用户输入值变化，获取输入提示文本
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        searchView.findViewById(com.lxj.xpopup.R.id.search_close_btn).setVisibility(View.GONE);
        if (!isBlank(newText)) {
            // The second argument is left empty. The city comes from LocationUtil, and only page 1
            // with up to 50 items is requested.
            PoiSearch.Query query = new PoiSearch.Query(newText, "", /* 限制搜索城市 */
                    LocationUtil.getInstance().getCityName());
            query.setPageSize(50);
            query.setPageNum(1);
            lastQuery = query;
            PoiSearch poiSearch = new PoiSearch(getApplicationContext(), query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } else {
            // Clearing lastQuery makes late results for earlier text be ignored. The list last
            // shown is emptied in place and its adapter notified, rather than a new adapter being
            // built.
            lastQuery = null;
            if (adapter != null && poiItems != null) {
                poiItems.clear();
                adapter.notifyDataSetChanged();
            }
        }
        // Returning false leaves SearchView's own default handling in place.
        return false;
    }

    /**
     * 根据用户输入值返回，搜索
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting hands back the raw keyword under code 102, so the caller can tell it apart
        // from a picked item under code 101.
        Intent intent = new Intent();
        intent.putExtra("KeyWord", query);
        setResult(102, intent);
        finish();
        return false;
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // poiItems is only set once a search result has been shown, so taps before that do
        // nothing. The chosen PoiItem travels back as a Parcelable extra.
        if (poiItems != null) {
            PoiItem tip = (PoiItem) parent.getItemAtPosition(position);
            Intent intent = new Intent();
            intent.putExtra("ExtraTip", tip);
            setResult(101, intent);
            finish();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int resultCode) {

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int resultCode) {
        if (resultCode == AMapException.CODE_AMAP_SUCCESS) {// 正确返回
            // The stored query is compared with the one that produced this result. A mismatch
            // means the text changed after this search started.
            if (poiResult == null || lastQuery == null || !lastQuery.equals(poiResult.getQuery())) {
                return;
            }
            poiItems = poiResult.getPois();

            // A new adapter is built for every accepted result and is given the current query text
            // along with the items.
            adapter = new PoiAdapter(getApplicationContext(), poiItems, searchView.getQuery());
            tipList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            ToastHelper2.showError(this, resultCode);
        }
    }

}
