/*
 * Implements ViewPager.OnPageChangeListener with empty callbacks, so registering it reacts to no
 * selection, scroll or scroll-state change.
 */
package com.elsavel.dorviren.ui.user.activity;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
