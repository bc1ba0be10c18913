/*
 * ViewPager adapter over a list of fragments and titles that can be replaced. setFragments removes
 * the old fragments from the FragmentManager, waits for the removal to finish, then swaps in the
 * new list and notifies; because getItemPosition reports every page as gone, all pages are
 * rebuilt.
 */
package com.elsavel.dorviren.base;

import androidx.fragment.app.Fragment;

import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.LogX;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

public class BaseFragmentAdapter extends FragmentPagerAdapter {
	public List<Fragment> fragmentList;
	public List<String> mTitles;

	public BaseFragmentAdapter(FragmentManager fm, List<Fragment> list, List<String> titles) {
		super(fm, 1);// 只让当前页面进入 resumed 状态
		// Starts empty, so the constructor's setFragments call commits a transaction with nothing
		// to remove.
		fragmentList = new ArrayList<>();
		this.mTitles = titles;
		this.setFragments(fm, list, mTitles);
	}

	@Override
	public int getCount() {
		return fragmentList.size();
	}

	@Override
	public Fragment getItem(int position) {
		return fragmentList.get(position);
	}
	public int getItemPosition(Object object) {
		return -2;// POSITION_NONE，刷新时重建页面
	}

	@Override
	public CharSequence getPageTitle(int position) {
		String mTitle = "";
		if (!CommonUtil.isNullOrEmpty(mTitles)) {
			// When titles are present they need an entry for each position, or get throws
			// IndexOutOfBoundsException.
			mTitle = mTitles.get(position);
		}
		return mTitle;
	}

	public void setFragments(FragmentManager fm, List<Fragment> list, List<String> titles) {
		LogX.d("TAG", " --------------> 刷新fragment");
		this.mTitles = titles;
		if (this.fragmentList != null) {
			FragmentTransaction transaction = fm.beginTransaction();
			for (Fragment f : this.fragmentList) {
				transaction.remove(f);
			}
			transaction.commitAllowingStateLoss();
			// Finishes the removals before notifyDataSetChanged asks for the new pages.
			fm.executePendingTransactions();// 立刻执行
		}
		this.fragmentList = list;
		notifyDataSetChanged();
	}
}
