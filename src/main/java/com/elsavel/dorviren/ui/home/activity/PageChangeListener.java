/*
 * A ViewPager page-change listener whose three callbacks all have empty bodies, so registering it
 * leaves paging behaviour unchanged.
 */
package com.elsavel.dorviren.ui.home.activity;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
