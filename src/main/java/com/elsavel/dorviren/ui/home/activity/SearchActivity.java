/*
 * Shows a four-tab search screen: a ViewPager of search fragments with a TabLayout bound to it,
 * opening on the tab given by the "index" extra. Callers open it through the companion's start,
 * which puts that extra in the launching Intent. On create, setupTabs fills the parallel titles
 * and fragments lists, builds an adapter that reads both lists by position, wires the tabs to the
 * pager and then selects the requested page. View lookups go through a per-instance id-to-view
 * cache.
 */
package com.elsavel.dorviren.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.widget.TopBar;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.search.SearchConditionsFragment;
import app.search.SearchIdFragment;
import app.search.SearchIntelligenceFragment;
import app.search.SearchNicknameFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.collections.CollectionsKt;

public final class SearchActivity extends BaseActivity {

  /**
   * Single shared instance through which callers launch this screen.
   */
  public static final Companion companion = new Companion(null);

  /**
   * Lazily created cache of views by id, filled by _$_findCachedViewById.
   */
  public HashMap _$_findViewCache;

  /**
   * Parallel to fragments: the title at position i labels the fragment at position i in the
   * adapter.
   */
  public List<String> titles = new ArrayList<>();
  public List<Fragment> fragments = new ArrayList<>();
  public SearchConditionsFragment conditionFragment;
  public SearchIdFragment idFragment;
  public SearchNicknameFragment nicknameFragment;
  public SearchIntelligenceFragment smartMatchFragment;

  public static final class Companion {
    public Companion() {
    }

    /**
     * @param index 0 条件搜索、1 ID搜索、2 昵称搜索、3 智能匹配
     */
    public final void start(Context context, int index) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intent intent = new Intent(context, SearchActivity.class);
      intent.putExtra("index", index);
      context.startActivity(intent);
    }

    // Falls back to index 0 when bit 2 of the mask is set.
    public static void start$default(Companion companion, Context context, int index, int mask, Object marker) {
      // Only bit 2 of mask matters: mask 2 or 3 opens tab 0 whatever index was passed, while mask
      // 0 or 1 passes index through unchanged.
      companion.start(context, (mask & 2) != 0 ? 0 : index);
    }

    public /* synthetic */ Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  @Override
  public void onCreate(Bundle bundle) {
    // The layout must be set before initView, because every lookup in initView and setupTabs
    // searches this content view.
    super.onCreate(bundle);
    setContentView(R.layout.activity_search);
    setGradientStatus();
    initView();
  }

  public final void initView() {
    ((TopBar) _$_findCachedViewById(R.id.topbar))

        .setTopBarClickListener(this);
    setupTabs();
  }

  /**
   * Appends to titles and fragments without clearing them, so it must run once per instance; a
   * second call would add four more titles and fragments.
   */
  public final void setupTabs() {
    conditionFragment = new SearchConditionsFragment();
    idFragment = new SearchIdFragment();
    nicknameFragment = new SearchNicknameFragment();
    smartMatchFragment = new SearchIntelligenceFragment();

    titles.add("条件搜索");
    titles.add("ID搜索");
    titles.add("昵称搜索");
    titles.add("智能匹配");

    int index = 0;
    for (String title : titles) {
      int nextIndex = index + 1;
      // index overflow guard
      if (index < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }
      // Each title adds its own fragment, so fragments ends up in the same order as titles. A
      // title with no matching case adds nothing, which would leave fragments shorter than titles
      // and shift every title after it onto the wrong page.
      switch (title) {
        case "条件搜索": {
          List<Fragment> list = fragments;
          SearchConditionsFragment fragment = conditionFragment;
          // The four fragment fields were assigned at the top of this method, so these checks pass
          // on the first run.
          Intrinsics.checkNotNull(fragment);
          list.add(fragment);
          break;
        }
        case "智能匹配": {
          List<Fragment> list2 = fragments;
          SearchIntelligenceFragment fragment2 = smartMatchFragment;
          Intrinsics.checkNotNull(fragment2);
          list2.add(fragment2);
          break;
        }
        case "昵称搜索": {
          List<Fragment> list3 = fragments;
          SearchNicknameFragment fragment3 = nicknameFragment;
          Intrinsics.checkNotNull(fragment3);
          list3.add(fragment3);
          break;
        }
        case "ID搜索": {
          List<Fragment> list4 = fragments;
          SearchIdFragment fragment4 = idFragment;
          Intrinsics.checkNotNull(fragment4);
          list4.add(fragment4);
          break;
        }
        default:
          break;
      }
      index = nextIndex;
    }

    ViewPager viewPager = (ViewPager) _$_findCachedViewById(R.id.mViewPager);
    Intrinsics.checkNotNullExpressionValue(
        viewPager, "mViewPager"
    );
    // The page count comes from fragments and each page title from titles at the same position, so
    // the two lists must stay the same length.
    viewPager.setAdapter(new FragmentPagerAdapter(
        getSupportFragmentManager()
    ) {

      @Override
      public int getCount() {
        return fragments.size();
      }

      @Override
      public Fragment getItem(int position) {
        return fragments.get(position);
      }

      @Override
      public CharSequence getPageTitle(int position) {
        return titles.get(position);
      }
    });
    ((TabLayout) _$_findCachedViewById(R.id.tabs)).setupWithViewPager(
        (ViewPager) _$_findCachedViewById(R.id.mViewPager)
    );
    TabLayout tabLayout = (TabLayout) _$_findCachedViewById(R.id.tabs);
    Intrinsics.checkNotNullExpressionValue(tabLayout, "tabs");
    tabLayout.setTabIndicatorFullWidth(false);
    addPageChangeListener();
    ViewPager viewPager2 = (ViewPager) _$_findCachedViewById(R.id.mViewPager);
    Intrinsics.checkNotNullExpressionValue(
        viewPager2, "mViewPager"
    );
    // Opens on the tab given by the "index" extra, or on tab 0 when the extra is absent; indexes
    // follow the order of titles, which matches the start javadoc.
    viewPager2.setCurrentItem(getIntent().getIntExtra("index", 0));
  }

  public final void addPageChangeListener() {
    ((ViewPager) _$_findCachedViewById(R.id.mViewPager)).addOnPageChangeListener(new PageChangeListener());
  }

  /**
   * A view that is not found is stored as null, so a later get also returns null and findViewById
   * runs again on the next call.
   */
  public View _$_findCachedViewById(int i) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap<>();
    }
    View view = (View) this._$_findViewCache.get(i);
    if (view != null) {
      return view;
    }
    View findViewById = findViewById(i);
    this._$_findViewCache.put(
        i, findViewById
    );
    return findViewById;
  }

  /**
   * Returns the live list held by the activity, so callers see and share its current contents.
   */
  public static final /* synthetic */ List access$getTitles$p(SearchActivity $this) {
    return $this.titles;
  }

  public static final /* synthetic */ List access$getFragments$p(SearchActivity $this) {
    return $this.fragments;
  }
}
