/*
 * Keeps one ChoicePointInfo in point as the screen's shared state. initData fills it from
 * LocationUtil, choose replaces it with a whole new object built from a PoiItem, and showPoint
 * runs after each change to move the camera and refresh the two labels. Search answers come back
 * through onActivityResult. It either chooses the returned PoiItem at once or starts an
 * asynchronous one-result POI search, whose answer arrives in onPoiSearched. The MapView needs
 * each lifecycle call of the activity passed on to it, which the overrides near the end do.
 */
package com.elsavel.mapsearch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.util.LocationUtil;
import com.elsavel.dorviren.widget.TopBar;
import com.elsavel.mapsearch.base.BaseActivity;

import java.util.List;

/**
 * Picks a place on the map. It starts at my current location; the search field opens
 * InputTipsActivity, and the place chosen there (or the first place found for the keyword typed
 * there) becomes the point. "确定" returns it as the ChoicePointInfo extra "choice_point_info".
 */
public class MapPointActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {

    /**
     * Callers open the screen through this shared instance; the point comes back to the caller's
     * onActivityResult under the request code it passes.
     */
    public static final Launcher launcher = new Launcher();
    public static final String EXTRA_POINT = "choice_point_info";
    public static final int REQUEST_SEARCH = 100;
    public static final float ZOOM = 16f;

    public MapView mapView;
    public AMap aMap;
    public ChoicePointInfo point = new ChoicePointInfo();

    public static final class Launcher {
        public final void start(Fragment fragment, int requestCode) {
            // Started from a Fragment, the result is delivered to that fragment rather than to its
            // host activity.
            fragment.startActivityForResult(new Intent(fragment.getContext(), MapPointActivity.class), requestCode);
        }

        public final void startFromActivity(Activity activity, int requestCode) {
            activity.startActivityForResult(new Intent(activity, MapPointActivity.class), requestCode);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_point;
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        // mapView.onCreate has to run before getMap is used, and showPoint relies on the aMap set
        // here.
        mapView = findViewById(R.id.mapView);
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
    }

    @Override
    public void initView() {
        TopBar topBar = findViewById(R.id.toolbar);
        topBar.setTopBarClickListener(this);
        topBar.setTitleText("选择位置");
        topBar.setRightTitleText("确定");
        findViewById(R.id.tvSearchPoint).setOnClickListener(v ->
                startActivityForResult(new Intent(this, InputTipsActivity.class), REQUEST_SEARCH));
    }

    /**
     * The first point is where I am now, as the last location fix described it.
     */
    @Override
    public void initData() {
        LocationUtil location = LocationUtil.getInstance();
        point.province = location.getProvinceName();
        point.city = location.getCityName();
        point.district = location.getDistrictName();
        point.name = location.getAddress();
        // parse turns a missing or malformed coordinate into 0, so the map still opens, at 0, 0.
        point.latitude = parse(location.getLatitude());
        point.longitude = parse(location.getLongitude());
        showPoint();
    }

    public final void showPoint() {
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(point.latitude, point.longitude), ZOOM));
        ((TextView) findViewById(R.id.tvPointName)).setText(point.name);
        ((TextView) findViewById(R.id.tvPointAddress)).setText(point.getAddress());
    }

    public final void choose(PoiItem item) {
        // A fresh object, so no field of the previous point, such as its coordinates, carries over
        // when the item lacks it.
        point = new ChoicePointInfo();
        point.name = item.getTitle();
        point.province = item.getProvinceName();
        point.city = item.getCityName();
        point.district = item.getAdName();
        if (item.getLatLonPoint() != null) {
            point.latitude = item.getLatLonPoint().getLatitude();
            point.longitude = item.getLatLonPoint().getLongitude();
        }
        showPoint();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, and results without an Intent, change nothing.
        if (requestCode != REQUEST_SEARCH || data == null) {
            return;
        }
        // InputTipsActivity answers 101 with the chosen place, 102 with the typed keyword.
        if (resultCode == 101) {
            PoiItem item = data.getParcelableExtra("ExtraTip");
            if (item != null) {
                choose(item);
            }
        } else if (resultCode == 102) {
            String keyword = data.getStringExtra("KeyWord");
            if (!TextUtils.isEmpty(keyword)) {
                // The search looks in the city of the last location fix, not the city of the point
                // now chosen.
                PoiSearch.Query query = new PoiSearch.Query(keyword, "", LocationUtil.getInstance().getCityName());
                // One result from the first page is all that is asked for, since onPoiSearched
                // takes only the first item.
                query.setPageSize(1);
                query.setPageNum(1);
                PoiSearch poiSearch = new PoiSearch(getApplicationContext(), query);
                poiSearch.setOnPoiSearchListener(this);
                poiSearch.searchPOIAsyn();
            }
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int resultCode) {
        List<PoiItem> pois = result != null ? result.getPois() : null;
        // A failed code, a null result or an empty list all end in the toast, and the point is
        // left unchanged.
        if (resultCode == AMapException.CODE_AMAP_SUCCESS && pois != null && !pois.isEmpty()) {
            choose(pois.get(0));
        } else {
            showToast("没有搜索到相关数据");
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int resultCode) {
    }

    @Override
    public void onTopBarRightTextClick() {
        // Tapping 确定 with an incomplete point keeps the screen open and sets no result.
        if (point.isComplete()) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_POINT, point);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's own state goes into the activity's bundle so it can be restored when the
        // activity is recreated.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Double.parseDouble throws NullPointerException for null and NumberFormatException for text
     * like "abc"; both are RuntimeExceptions, so either yields 0.
     */
    private static double parse(String value) {
        try {
            return Double.parseDouble(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
