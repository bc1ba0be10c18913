/*
 * Shows a dialog anchored to the bottom of the screen with two tabbed pages, a gift list and a
 * gift ranking, each a child fragment in a ViewPager. Callers open it with the four-argument show,
 * which stores type and productionId. onViewCreated then looks up the tab bar and pager and calls
 * initTabs, which builds the pages and passes those two values on to them. onStart sizes the
 * window to full width and to the height of its content.
 */
package com.elsavel.dorviren.widget.linkmandialog.gift;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.widget.linkmandialog.gift.fragment.SendDialogListFragment;
import com.elsavel.dorviren.widget.linkmandialog.gift.fragment.SendDialogRankingListFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class SendGiftDialog extends DialogFragment {

    /**
     * Page titles, matched by index to mFragment, so both lists must keep the same length and
     * order.
     */
    public List<String> mTitle;
    public List<Fragment> mFragment;

    public View view;
    public TabLayout tabs;
    public ViewPager mViewPager;

    public int type;
    public String productionId;

    /**
     * Needs tabs and mViewPager already looked up, which is why onViewCreated calls it after its
     * two findViewById calls.
     */
    private void initTabs() {
        mTitle = new ArrayList<>();
        mTitle.add("送礼物");
        mTitle.add("礼物榜");
        mFragment = new ArrayList<>();
        mFragment.add(new SendDialogListFragment());
        mFragment.add(new SendDialogRankingListFragment());

        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return mFragment.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragment.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitle.get(position);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // setupWithViewPager makes one tab per page, labelled by getPageTitle, so it must follow
        // setAdapter.
        tabs.setupWithViewPager(mViewPager);
        tabs.setTabIndicatorFullWidth(false);

        // The casts depend on the order built above, with the list page at index 0 and the ranking
        // page at index 1. type is passed on only when it equals 1, and productionId only when
        // CommonUtil.isNotEmpty accepts it.
        if (type == 1) {
            ((SendDialogListFragment) getmFragment().get(0)).setType(type);
        }
        if (CommonUtil.isNotEmpty(productionId)) {
            ((SendDialogRankingListFragment) getmFragment().get(1)).setProductionId(productionId);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_send_gift, container);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied here because the dialog's window exists by onStart. Zero
        // decor padding and a null background let the content reach the screen edges.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setBackgroundDrawable(null);
        window.setAttributes(lp);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabs = view.findViewById(R.id.tabs);
        mViewPager = view.findViewById(R.id.view_pager);
        initTabs();
    }

    public List<Fragment> getmFragment() {
        return mFragment;
    }

    public void setmFragment(List<Fragment> mFragment) {
        this.mFragment = mFragment;
    }

    /**
     * super.show commits its transaction asynchronously, so the view is built later. That means
     * type and productionId, set just after, are in place when initTabs reads them.
     */
    public void show(FragmentManager manager, String tag, int type, String productionId) {
        super.show(manager, tag);
        this.type = type;
        this.productionId = productionId;
    }
}
