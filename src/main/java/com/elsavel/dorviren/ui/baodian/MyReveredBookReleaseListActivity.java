/*
 * Shows the signed-in user's article page: a header with avatar, profile line and four counters,
 * and two tabs paging between history and draft lists. onCreate sets the layout, then initView
 * wires the top bar, builds the tabs and starts one request for the user's article summary. The
 * response fills the header and rewrites both tab titles with counts, so the tabs must exist
 * before it arrives. Views are looked up through a lazily built id-to-View cache.
 */
package com.elsavel.dorviren.ui.baodian;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.base.BaseFragmentAdapter;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.bean.MyReleaseGardaZo;
import com.elsavel.dorviren.util.ImageUtil;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.RoundImageView;
import com.elsavel.dorviren.widget.TopBar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.editor.MyGardaZoFragment;

public final class MyReveredBookReleaseListActivity extends BaseActivity {
    /**
     * Lazily created id-to-View cache for _$_findCachedViewById; it stays null until the first
     * lookup.
     */
    public HashMap _$_findViewCache;

    /**
     * Titles and fragments are matched by index: position 0 is history, position 1 is drafts.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> tabFragments = new ArrayList<>();
    public BaseFragmentAdapter fragmentAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_revered_book_release_list);
        setGradientStatus();
        initView();
    }

    public final void initView() {
        ((TopBar) _$_findCachedViewById(R.id.topbar)).setTopBarClickListener(this);
        initTabs();
        loadUserArticles();
    }

    public final void initTabs() {
        List<String> list = this.tabTitles;
        list.add("历史文章");
        list.add("草稿箱");
        List<Fragment> list2 = this.tabFragments;
        MyGardaZoFragment.Factory factory = MyGardaZoFragment.Factory;
        // History uses MyGardaZoFragment newInstance(2) and drafts use newInstance(1); the order
        // of these adds must match the title order above.
        list2.add(factory.newInstance(2));
        this.tabFragments.add(factory.newInstance(1));
        // The lists are appended to, not cleared, so each call adds two more pages; the adapter is
        // built once and later only handed the grown lists.
        BaseFragmentAdapter fragmentAdapter2 = this.fragmentAdapter;
        if (fragmentAdapter2 == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            this.fragmentAdapter = new BaseFragmentAdapter(supportFragmentManager, this.tabFragments, this.tabTitles);
        } else {
            FragmentManager supportFragmentManager2 = getSupportFragmentManager();
            fragmentAdapter2.setFragments(supportFragmentManager2, this.tabFragments, this.tabTitles);
        }
        ViewPager viewPager = (ViewPager) _$_findCachedViewById(R.id.mViewPager);
        viewPager.setAdapter(this.fragmentAdapter);
        ((TabLayout) _$_findCachedViewById(R.id.tabs)).setupWithViewPager((ViewPager) _$_findCachedViewById(R.id.mViewPager));
    }

    @Override
    public void onTopBarRightTextClick() {
        super.onTopBarRightTextClick();
        ReleaseReveredBookActivity.Companion companion = ReleaseReveredBookActivity.Companion;
        Context mContext = this.mContext;
        companion.launch(mContext);
    }

    public final void loadUserArticles() {
        // Each of the three callbacks dismisses the loading indicator, so no path leaves it
        // showing.
        showLoading();
        ApiManger.getApiService().getUserArticle(this.app.getUserInfo().getId()).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<MyReleaseGardaZo>>(this.mContext) {
            @Override
            public void onError(int code, String msg) {
                showToast(msg);
                disMissLoading();
            }

            @Override
            @SuppressLint({"SetTextI18n"})
            public void onSuccess(ResultBase<MyReleaseGardaZo> result) {
                disMissLoading();
                MyReleaseGardaZo data = result.data;
                // result.data is used without a null check, so a null body would throw inside
                // onSuccess.
                ImageUtil.loadImage(mContext, (RoundImageView) _$_findCachedViewById(R.id.iv_user_avatar), data.getHeadPortrait());
                TextView tvUserName = (TextView) _$_findCachedViewById(R.id.tv_user_name);
                tvUserName.setText(data.getNickName());
                TextView tvAge = (TextView) _$_findCachedViewById(R.id.tv_age);
                // Builds the profile line with two spaces between parts; for example, age 28, "未婚"
                // and "上海" give "28岁  未婚  上海".
                tvAge.setText(data.getAge() + "岁  " + data.getMaritalStatus() + "  " + data.getNowCity());
                TextView tvArticleNumber = (TextView) _$_findCachedViewById(R.id.tv_11);
                tvArticleNumber.setText(String.valueOf(data.getArticleNumber()));
                TextView tvAdmireNumber = (TextView) _$_findCachedViewById(R.id.tv_22);
                tvAdmireNumber.setText(String.valueOf(data.getAdmireNumber()));
                TextView tvLikeNumber = (TextView) _$_findCachedViewById(R.id.tv_33);
                tvLikeNumber.setText(String.valueOf(data.getLikeNumber()));
                TextView tvCommentNumber = (TextView) _$_findCachedViewById(R.id.tv_44);
                tvCommentNumber.setText(String.valueOf(data.getCommentNumber()));
                TabLayout.Tab historyTab = ((TabLayout) _$_findCachedViewById(R.id.tabs)).getTabAt(0);
                if (historyTab != null) {
                    // getTabAt can return null if the tab is missing; for example, 5 historical
                    // releases give "历史文章(5)", replacing the plain title set in initTabs.
                    historyTab.setText("历史文章(" + data.getHistoricalReleases() + ")");
                }
                TabLayout.Tab draftTab = ((TabLayout) _$_findCachedViewById(R.id.tabs)).getTabAt(1);
                if (draftTab != null) {
                    draftTab.setText("草稿箱(" + data.getDraftBoxesNumber() + ")");
                }
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String msg) {
                disMissLoading();
            }
        });
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Static entry point used to open this screen.
         */
        public static void launch(Context context) {
            context.startActivity(new Intent(context, MyReveredBookReleaseListActivity.class));
        }
    }

    public static final Companion Companion = new Companion();

    /**
     * Returns the cached view for an id, or looks it up with findViewById and caches it; a null
     * result is stored too, but since get returns null the lookup repeats next time.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
