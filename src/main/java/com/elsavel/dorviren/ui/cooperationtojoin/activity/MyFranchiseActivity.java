/*
 * Hosts a franchise shop screen with two pages in a ViewPager, both built from the ShopInfo passed
 * in the launching intent. Companion.start stores that extra and loadShopInfo reads it back.
 * onCreate must read it before initViews creates the fragments. Two tab TextViews and the pager
 * stay in step: tapping a tab calls updateTabSelection and moves the pager, while swiping reaches
 * updateTabSelection through pageChangeListener. The top bar's right text opens TurnoverActivity
 * for the shop's id, or shows a toast when no shop was passed.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.shop.FranchiseMemberFragment;
import app.shop.StoreEditFragment;
import app.util3.ViewExtKt;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.BaseFragmentAdapter;
import com.elsavel.dorviren.ui.cooperationtojoin.data.ShopInfo;
import com.elsavel.dorviren.widget.TopBar;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

/**
 * 我的加盟店
 */
public final class MyFranchiseActivity extends BaseActivity {

    /**
     * Shared launcher. The null argument picks the constructor taking a DefaultConstructorMarker,
     * which just delegates to the no-argument one.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Lazily created view cache used by _$_findCachedViewById, keyed by view id.
     */
    public HashMap _$_findViewCache;
    /**
     * Set once in onCreate from the intent extra and handed as-is to both fragments. It is null
     * when the launcher passed no shop, a case onTopBarRightTextClick checks for.
     */
    public ShopInfo shopInfo;

    /**
     * Keeps the tab highlight in sync when the user swipes between pages instead of tapping a tab.
     */
    public final ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            MyFranchiseActivity.this.updateTabSelection(position);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_franchise);
        setGradientStatus();
        // Must run before initViews, because the fragments receive shopInfo when they are created
        // and would otherwise get null.
        loadShopInfo();
        initViews();
    }

    /**
     * Highlights the tab for the given pager page. Position 0 selects the first tab and 1 selects
     * the second, so at most one is selected. Any other position leaves both tabs unselected.
     */
    public final void updateTabSelection(int position) {
        TextView tvjiamengdianbianji = (TextView) _$_findCachedViewById(R.id.tvjiamengdianbianji);
        Intrinsics.checkNotNullExpressionValue(tvjiamengdianbianji, "tvjiamengdianbianji");
        tvjiamengdianbianji.setSelected(0 == position);
        TextView tvjiamengdianhuiyuan = (TextView) _$_findCachedViewById(R.id.tvjiamengdianhuiyuan);
        Intrinsics.checkNotNullExpressionValue(tvjiamengdianhuiyuan, "tvjiamengdianhuiyuan");
        tvjiamengdianhuiyuan.setSelected(1 == position);
    }

    public final void initViews() {
        ((TopBar) _$_findCachedViewById(R.id.topbar)).setTopBarClickListener(this);
        // The order here fixes the page indices: StoreEditFragment is page 0 and
        // FranchiseMemberFragment is page 1. updateTabSelection and both click handlers rely on
        // these numbers.
        ArrayList fragmentList = CollectionsKt.arrayListOf(new Fragment[]{StoreEditFragment.companion.newInstance(this, shopInfo),
                                                      FranchiseMemberFragment.companion.newInstance(this, shopInfo)});
        // One empty title per fragment, so the two lists passed to BaseFragmentAdapter stay the
        // same length.
        ArrayList titleList = CollectionsKt.arrayListOf(new String[]{"", ""});
        ((ViewPager) _$_findCachedViewById(R.id.viewPager))
                .addOnPageChangeListener(pageChangeListener);
        ViewPager viewPager = (ViewPager) _$_findCachedViewById(R.id.viewPager);
        Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
        viewPager.setAdapter( new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList, titleList));
        // Sets the initial highlight to match page 0, where the pager opens after setAdapter.
        updateTabSelection(0);
        // Handler for the first tab: it highlights the tab and moves the pager to page 0. The
        // Object overload casts the view and returns Unit, as Function1 requires.
        final class EditTabClick extends Lambda implements Function1 {
            public EditTabClick() {
                super(1);
            }

            @Override
            public Object invoke(Object view) {
                invoke((TextView) view);
                return Unit.INSTANCE;
            }

            public final void invoke(TextView it) {
                MyFranchiseActivity.this.updateTabSelection(0);
                ViewPager viewPager2 = (ViewPager) MyFranchiseActivity.this._$_findCachedViewById(R.id.viewPager);
                Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPager");
                viewPager2.setCurrentItem(0);
            }
        }
        TextView tvjiamengdianbianji = (TextView) _$_findCachedViewById(R.id.tvjiamengdianbianji);
        // the click interval is left at its default value
        ViewExtKt.setTriggerClickListener(tvjiamengdianbianji, new EditTabClick());
        // Handler for the second tab, mirroring EditTabClick with page 1.
        final class MemberTabClick extends Lambda implements Function1 {
            public MemberTabClick() {
                super(1);
            }

            @Override
            public Object invoke(Object view) {
                invoke((TextView) view);
                return Unit.INSTANCE;
            }

            public final void invoke(TextView it) {
                MyFranchiseActivity.this.updateTabSelection(1);
                ViewPager viewPager2 = (ViewPager) MyFranchiseActivity.this._$_findCachedViewById(R.id.viewPager);
                Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPager");
                viewPager2.setCurrentItem(1);
            }
        }
        TextView tvjiamengdianhuiyuan = (TextView) _$_findCachedViewById(R.id.tvjiamengdianhuiyuan);
        ViewExtKt.setTriggerClickListener(tvjiamengdianhuiyuan, new MemberTabClick());
    }

    public final void loadShopInfo() {
        // Reads the Parcelable stored by Companion.start under the same "shopInfo" key. The result
        // is null when the extra is absent.
        shopInfo = getIntent().getParcelableExtra("shopInfo");
    }

    @Override
    public void onTopBarRightTextClick() {
        super.onTopBarRightTextClick();
        // Without a shop there is no id to open turnover for, so the user gets a toast and nothing
        // opens.
        if (shopInfo == null){
            showToast("还未申请加盟店");
            return;
        }

        TurnoverActivity.Companion companion2 = TurnoverActivity.Companion;
        Context mContext = this.mContext;
        Intrinsics.checkNotNullExpressionValue(mContext, "mContext");


        // TurnoverActivity receives only the shop id, not the whole ShopInfo.
        companion2.start(mContext, shopInfo != null ? shopInfo.getId() : null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * shopInfo may be null; loadShopInfo then reads the extra back as null.
         */
        public final void start(Context context, ShopInfo shopInfo) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, MyFranchiseActivity.class);
            intent.putExtra("shopInfo", shopInfo);
            context.startActivity(intent);
        }
    }

    /**
     * Looks each view up once and caches it by id. A missing view is stored as null, so the next
     * get returns null again and findViewById is retried.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }
}
