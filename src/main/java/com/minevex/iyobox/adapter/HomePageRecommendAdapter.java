/*
 * Pager adapter for two recommend tabs, a star list and a newest list, whose order depends on the
 * title passed in. The constructor sets the titles before initFragments, which reads titles[0] to
 * add the fragments in the same order.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.minevex.iyobox.fragment.NewSetFragment;
import com.minevex.iyobox.fragment.StarFragment;
import com.minevex.iyobox.view.bscyFragment;

import java.util.ArrayList;

public class HomePageRecommendAdapter extends FragmentPagerAdapter{

	private ArrayList<bscyFragment> fragments;
	String[] titles;
	private Context context;
	public HomePageRecommendAdapter(FragmentManager fm,Context context,String title) {
		super(fm);
		// Only an exact "明星" puts the star tab first; any other non-null title puts the newest tab
		// first.
		if (title.equals("明星")) {
			titles = new String[]{"明星","最新"};
		}else {
			titles = new String[]{"最新","明星"};
		}
		this.context = context;
		initFragments();
	}

	private void initFragments(){

		fragments = new ArrayList<bscyFragment>();

		// The fragment order follows the first title, so each page keeps its matching title.
		if (titles[0].equals("明星")) {
			fragments.add(new StarFragment());
			fragments.add(new NewSetFragment());
		}else {
			fragments.add(new NewSetFragment());
			fragments.add(new StarFragment());
		}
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
