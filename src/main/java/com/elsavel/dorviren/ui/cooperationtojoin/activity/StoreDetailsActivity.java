/*
 * Builds a store detail screen from a franchise store id passed as an intent extra. onCreate sets
 * up a horizontal customer service list, a two-page ViewPager whose tab labels stay in step with
 * the pager in both directions, and the like and favourite buttons, and then requests the details.
 * When the details arrive they are kept in shopInfo and showDetails fills the views. showMarks
 * redraws only the like and favourite state, and each toggle reuses it after the server accepts
 * the change. The toggles update shopInfo locally instead of reloading the details.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.BaseFragmentAdapter;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.ui.cooperationtojoin.data.FranchiseStoreCustomerService;
import com.elsavel.dorviren.ui.cooperationtojoin.data.ShopInfo;
import com.elsavel.dorviren.util.LocationUtil;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.TopBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.dorviren.adapter.CustomerServiceAdapter;
import app.shop.ShopRecommendationFragment;
import app.shop.StoreNewsFragment;
import rx.Observable;

/**
 * A franchise store's page: its picture, name, address, distance, opening time, phone and service
 * purposes, its customer service accounts (a tap opens a chat), like and favourite toggles, and two
 * tabs, the store's news (StoreNewsFragment) and its recommended members (ShopRecommendationFragment),
 * which read the store id through getFranchiseStoreId().
 */
public final class StoreDetailsActivity extends BaseActivity {

    public static final Companion Companion = new Companion();

    /**
     * Never null after onCreate. It is sent unchanged to the detail, like and favourite requests,
     * and the tab fragments read it through getFranchiseStoreId().
     */
    public String franchiseStoreId;
    /**
     * The details last read from the server; null until they arrive.
     */
    public ShopInfo shopInfo;
    /**
     * Created empty in onCreate and refilled by showDetails with the store's accounts.
     */
    public CustomerServiceAdapter customerServiceAdapter;

    public static final class Companion {
        public final void start(Context context, String franchiseStoreId) {
            Intent intent = new Intent(context, StoreDetailsActivity.class);
            intent.putExtra("franchiseStoreId", franchiseStoreId);
            context.startActivity(intent);
        }
    }

    public final String getFranchiseStoreId() {
        return franchiseStoreId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_details);
        setGradientStatus();
        franchiseStoreId = getIntent().getStringExtra("franchiseStoreId");
        // A missing extra is replaced by an empty string, so later requests never carry null.
        if (franchiseStoreId == null) {
            franchiseStoreId = "";
        }
        TopBar topBar = findViewById(R.id.topbar);
        topBar.setTopBarClickListener(this);
        topBar.setTitleText("门店详情");

        customerServiceAdapter = new CustomerServiceAdapter(mContext, new ArrayList<>());
        RecyclerView serviceList = findViewById(R.id.customerServiceList);
        serviceList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        serviceList.setAdapter(customerServiceAdapter);

        // Page order matters: index 0 is news and index 1 is recommendations, matching the tab
        // click handlers and selectTab.
        List<Fragment> fragments = new ArrayList<>(Arrays.asList(new StoreNewsFragment(), new ShopRecommendationFragment()));
        ViewPager viewPager = findViewById(R.id.storeViewPager);
        viewPager.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(), fragments, new ArrayList<>(Arrays.asList("门店动态", "店铺推荐"))));
        // Swiping keeps the tab labels' selected state in step with the visible page.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        findViewById(R.id.tvStoreNews).setOnClickListener(v -> viewPager.setCurrentItem(0));
        findViewById(R.id.tvShopRecommend).setOnClickListener(v -> viewPager.setCurrentItem(1));
        // Marks the first tab selected at start, since ViewPager fires no page-selected event for
        // its initial page.
        selectTab(0);

        // Both toggles do nothing until the details have loaded, because each returns early while
        // shopInfo is null.
        findViewById(R.id.zanimag).setOnClickListener(v -> toggleLike());
        findViewById(R.id.collectImage).setOnClickListener(v -> toggleFavorite());
        loadDetails();
    }

    /**
     * Positions 0 and 1 select exactly one label, and any other position leaves both unselected.
     */
    public final void selectTab(int position) {
        findViewById(R.id.tvStoreNews).setSelected(position == 0);
        findViewById(R.id.tvShopRecommend).setSelected(position == 1);
    }

    /**
     * The distance is measured from my current location.
     */
    public final void loadDetails() {
        LocationUtil location = LocationUtil.getInstance();
        // Longitude is passed before latitude, both taken from the LocationUtil singleton at the
        // moment of the call.
        addSubscribe(ApiManger.getApiService().getFranchiseStoreDetails(franchiseStoreId, location.getLongitude(), location.getLatitude())
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<ShopInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<ShopInfo> data) {
                        // A success with no data changes nothing, so the views keep their layout
                        // defaults.
                        if (data.data != null) {
                            shopInfo = data.data;
                            showDetails();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        showToast(message);
                    }
                }, new ApiFailAction() {
                }));
    }

    public final void showDetails() {
        ShopInfo info = shopInfo;
        // Runs only after shopInfo has been set, so info is non-null here. Each nullable string
        // goes through text(), so a missing field shows as empty instead of the word null.
        Glide.with(this).load(info.shopImage()).into((ImageView) findViewById(R.id.shopImage));
        ((TextView) findViewById(R.id.tvshopName)).setText(info.getStoreName());
        ((TextView) findViewById(R.id.tvshopAddress)).setText(text(info.getProvince()) + text(info.getCity()) + text(info.getAreas()) + text(info.getAddress()));
        ((TextView) findViewById(R.id.tvdistance)).setText("距离" + text(info.getDistance()) + "km");
        ((TextView) findViewById(R.id.tvopningTime)).setText("开业时间：" + text(info.getShopOpeningTime()));
        ((TextView) findViewById(R.id.tvShopPhone)).setText("联系电话：" + text(info.getShopPhone()));
        ((TextView) findViewById(R.id.tvServicePurposes)).setText("服务宗旨：" + text(info.getServicePurposes()));
        showMarks();
        List<FranchiseStoreCustomerService> services = info.getFranchiseStoreCustomerServiceList();
        // The adapter gets a copy of the list, and a null list clears the row.
        customerServiceAdapter.refresh(services != null ? new ArrayList<>(services) : new ArrayList<>());
    }

    public final void showMarks() {
        ShopInfo info = shopInfo;
        // favoritesMark1 drives the like button and favoritesMark drives the favourite button; a
        // null flag counts as not set.
        findViewById(R.id.zanimag).setSelected(Boolean.TRUE.equals(info.getFavoritesMark1()));
        findViewById(R.id.collectImage).setSelected(Boolean.TRUE.equals(info.getFavoritesMark()));
        Integer likeCount = info.getLikeCount();
        ((TextView) findViewById(R.id.zanNum)).setText(String.valueOf(likeCount != null ? likeCount : 0));
    }

    /**
     * Likes the store, or takes the like back when I had liked it (favoritesMark1).
     */
    public final void toggleLike() {
        final ShopInfo info = shopInfo;
        if (info == null) {
            return;
        }
        // The state before the tap decides both the request (delByIds to undo,
        // saveFranchiseStoreLike to add) and the local update on success.
        final boolean liked = Boolean.TRUE.equals(info.getFavoritesMark1());
        ApiService api = ApiManger.getApiService();
        Observable<ResultBase<Object>> request = liked ? api.delByIds(franchiseStoreId) : api.saveFranchiseStoreLike(franchiseStoreId);
        addSubscribe(request.compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<Object>>() {
            @Override
            public void onSuccess(ResultBase<Object> data) {
                // The count is adjusted locally rather than reloaded: from 3, a like gives 4 and
                // an undo gives 2, while an undo from 0 stays at 0 through the max.
                int count = info.getLikeCount() != null ? info.getLikeCount() : 0;
                info.setFavoritesMark1(!liked);
                info.setLikeCount(liked ? Math.max(0, count - 1) : count + 1);
                showMarks();
            }

            @Override
            public void onError(int code, String message) {
                // On failure nothing changes locally, so the button keeps its old state.
                showToast(message);
            }
        }, new ApiFailAction() {
        }));
    }

    /**
     * Adds the store to my favourites, or removes it when it is one (favoritesMark).
     */
    public final void toggleFavorite() {
        final ShopInfo info = shopInfo;
        if (info == null) {
            return;
        }
        // As with likes, the prior flag picks delById or saveFranchiseStoreFavorites. No count is
        // kept for favourites, and the server's message is toasted on success.
        final boolean favorite = Boolean.TRUE.equals(info.getFavoritesMark());
        ApiService api = ApiManger.getApiService();
        Observable<ResultBase<Object>> request = favorite ? api.delById(franchiseStoreId) : api.saveFranchiseStoreFavorites(franchiseStoreId);
        addSubscribe(request.compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<Object>>() {
            @Override
            public void onSuccess(ResultBase<Object> data) {
                info.setFavoritesMark(!favorite);
                showMarks();
                showToast(data.message);
            }

            @Override
            public void onError(int code, String message) {
                showToast(message);
            }
        }, new ApiFailAction() {
        }));
    }

    /**
     * Maps null to the empty string so concatenated labels never show null.
     */
    private static String text(String value) {
        return value != null ? value : "";
    }
}
