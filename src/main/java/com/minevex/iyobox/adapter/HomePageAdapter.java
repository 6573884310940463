/*
 * Pager adapter for the three home tabs: showing users, recommend and nearby. Titles and fragments
 * are built once in the constructor as parallel lists, so index i pairs title i with fragment i.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.minevex.iyobox.R;
import com.minevex.iyobox.fragment.NearPeopleFragment;
import com.minevex.iyobox.fragment.RecommendFragment;
import com.minevex.iyobox.fragment.ShowingUsersFragment;
import com.minevex.iyobox.view.bscyFragment;

import java.util.ArrayList;

public class HomePageAdapter extends FragmentPagerAdapter {

	private ArrayList<bscyFragment> fragments;
	private Context context;
	String[] titles;
	public HomePageAdapter(FragmentManager fm,Context context) {
		super(fm);
		this.context = context;
		initFragments();
	}

	private void initFragments(){
		// Titles are read from string resources in the same order the fragments are added below.
		titles = new String[]{context.getResources().getString(R.string.livingShow),context.getResources().getString(R.string.recommend),context.getResources().getString(R.string.nearby)};
		fragments = new ArrayList<bscyFragment>();

		fragments.add(new ShowingUsersFragment());
		fragments.add(new RecommendFragment());
		fragments.add(new NearPeopleFragment());

	}
	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		// Returns the same instance kept in the list on every call rather than creating a new
		// fragment.
		return fragments.get(position);
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}

}
