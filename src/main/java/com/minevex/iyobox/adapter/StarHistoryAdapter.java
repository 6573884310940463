/*
 * Supplies history pages to a ViewPager through a FragmentPagerAdapter. The constructor builds the
 * title array and fragment list once, from isBroadcast and userId. getCount and getItem use the
 * fragment list, and getPageTitle indexes titles by the same position.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.minevex.iyobox.R;
import com.minevex.iyobox.fragment.starHistory.BoardCastHistoryRecordFragment;
import com.minevex.iyobox.fragment.starHistory.PlayVideoRecordFrament;
import com.minevex.iyobox.view.bscyFragment;

import java.util.ArrayList;

public class StarHistoryAdapter extends FragmentPagerAdapter {

	String[] titles;
	/**
	 * Filled once by initPages and returned by position from getItem.
	 */
	private ArrayList<bscyFragment> fragments;
	private Context context;
	private boolean isBroadcast;		//是否支持直播
	private String userId;

	public StarHistoryAdapter(boolean isBroadcast, FragmentManager fm, Context context, String userId) {
		super(fm);
		this.context = context;
		this.isBroadcast = isBroadcast;
		this.userId = userId;
		initPages();
	}

	/**
	 * Each branch makes one title from a different string resource. The broadcast-history fragment
	 * for userId is added to the list only when isBroadcast is true.
	 */
	private void initPages() {
		if (isBroadcast){
			titles = new String[]{context.getResources().getString(R.string.may_broadcastinghistory)};  //  直播记录
		} else {
			titles = new String[]{context.getResources().getString(R.string.broadcastinghisotoy)};  //  直播记录
		}
		fragments = new ArrayList<bscyFragment>();
		bscyFragment playFragment = PlayVideoRecordFrament.newInstance(userId);
		if (isBroadcast){ // 支持直播才显示
			//直播历史
			bscyFragment broadcastFragment = BoardCastHistoryRecordFragment.newInstance(userId);
			fragments.add(broadcastFragment);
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
