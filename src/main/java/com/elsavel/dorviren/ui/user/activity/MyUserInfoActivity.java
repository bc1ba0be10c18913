/*
 * Profile screen with three tabs in a ViewPager linked to a TabLayout; the tabs show
 * UserInfoEditFragment, MateConditionFragment and CertificationFragment. onCreate sets the layout
 * and calls initView, which only runs setupPager. setupPager builds the fragments, fills titles
 * and fragments in matching order, and then installs the pager adapter, the tabs and a page
 * listener. The top-left image closes the screen through FinishClickListener.
 */
package com.elsavel.dorviren.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.util3.ViewExtKt;

import app.certification.CertificationFragment;
import app.certification.MateConditionFragment;
import app.certification.UserInfoEditFragment;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MyUserInfoActivity extends BaseActivity {
    /**
     * Static entry point: navigator.start(context) launches this screen.
     */
    public static final MyUserInfoActivity.Navigator navigator = new MyUserInfoActivity.Navigator();

    public UserInfoEditFragment infoFragment;
    public MateConditionFragment matchFragment;
    public CertificationFragment authFragment;

    /**
     * titles and fragments must stay index-aligned, because the pager adapter reads both by the
     * same position.
     */
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Maps view id to View, filled on demand by _$_findCachedViewById.
     */
    public HashMap viewCache;

    public final void initView() {
        this.setupPager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_my_user_info);
        this.setGradientStatus();
        this.initView();
    }

    public final void setupPager() {
        ViewExtKt.setTriggerClickListener((ImageView) _$_findCachedViewById(R.id.topbar_left_img), FinishClickListener.INSTANCE);
        this.infoFragment = new UserInfoEditFragment();
        MateConditionFragment.Companion companion = MateConditionFragment.Companion;
        // The signed-in user's id selects whose conditions the fragment loads.
        String userId = this.app.getUserInfo().getId();
        // editEnable keeps its default (true).
        this.matchFragment = companion.create(userId, true);
        this.authFragment = new CertificationFragment();
        this.titles.add("我的资料");
        this.titles.add("择偶条件");
        this.titles.add("实名认证");

        // One fragment per tab title.
        for (String title : this.titles) {
            // String switch form: hashCode picks the case and equals confirms it. A title matching
            // no case adds no fragment, so a new title needs its own case or the two lists fall
            // out of step.
            switch (title.hashCode()) {
                case 720539916:
                    if (title.equals("实名认证")) {
                        this.fragments.add(this.authFragment);
                    }
                    break;
                case 774973218:
                    if (title.equals("择偶条件")) {
                        this.fragments.add(this.matchFragment);
                    }
                    break;
                case 778206888:
                    if (title.equals("我的资料")) {
                        this.fragments.add(this.infoFragment);
                    }
            }
        }

        ViewPager offscreenPager = (ViewPager) _$_findCachedViewById(R.id.mViewPager);
        // With three pages, a limit of 2 keeps every fragment alive while switching tabs.
        offscreenPager.setOffscreenPageLimit(2);
        ViewPager adapterPager = (ViewPager) _$_findCachedViewById(R.id.mViewPager);
        // Page count and items come from fragments, and tab labels come from titles at the same
        // index.
        adapterPager.setAdapter(new FragmentPagerAdapter(this.getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return MyUserInfoActivity.this.fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return MyUserInfoActivity.this.fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return MyUserInfoActivity.this.titles.get(position);
            }
        });
        ((TabLayout) _$_findCachedViewById(R.id.tabs)).setupWithViewPager((ViewPager) _$_findCachedViewById(R.id.mViewPager));
        TabLayout tabs = (TabLayout) _$_findCachedViewById(R.id.tabs);
        // The indicator is sized to the tab's content rather than the full tab width.
        tabs.setTabIndicatorFullWidth(false);
        // The registered listener has empty callbacks, so page changes trigger nothing here.
        this.addPageListener();
    }

    public final void addPageListener() {
        ((ViewPager) _$_findCachedViewById(R.id.mViewPager)).addOnPageChangeListener(new PageChangeListener());
    }

    /**
     * Looks up a view once and reuses it; a null result is looked up again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public static final class Navigator {
        public final void start(Context context) {
            context.startActivity(new Intent(context, MyUserInfoActivity.class));
        }

        public Navigator() {
        }
    }
}
