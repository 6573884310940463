/*
 * Serves two fixed follow pages to a ViewPager, a FollowFragment and a FollowMeFragment, each
 * titled from a string resource. initPages fills the titles and fragments at matching indexes:
 * position 0 pairs the first title with FollowFragment, and position 1 pairs the second with
 * FollowMeFragment.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.minevex.iyobox.R;
import com.minevex.iyobox.fragment.follow.FollowFragment;
import com.minevex.iyobox.fragment.follow.FollowMeFragment;
import com.minevex.iyobox.view.bscyFragment;

import java.util.ArrayList;

public class TabPageFollowAdapter extends FragmentPagerAdapter {

	String[] titles;
	private ArrayList<bscyFragment> fragments;
	private Context context;

	public TabPageFollowAdapter(FragmentManager fm, Context context) {
		super(fm);
		this.context = context;
		initPages();
	}

	/**
	 * Called from the constructor after context is stored, because the titles are read through it.
	 */
	private void initPages() {
		titles = new String[]{context.getResources().getString(R.string.tab_follow), context.getResources().getString(R.string.followed)};
		fragments = new ArrayList<bscyFragment>();
		bscyFragment followFragment = new FollowFragment();
		bscyFragment fansFragment = new FollowMeFragment();
		fragments.add(followFragment);
		fragments.add(fansFragment);
	}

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
		return titles[position];
	}

}
