/*
 * Supplies a view pager with exactly one page, chosen once at construction: a
 * SearchAddFavoriteMovieFragment when addFavorite is true, otherwise a SearchMovieFragment. Both
 * constructors store their arguments first and then build the list, so the flag is already set
 * when initFragments reads it.
 */
package com.minevex.iyobox.adapter.search;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.minevex.iyobox.fragment.search.SearchAddFavoriteMovieFragment;
import com.minevex.iyobox.fragment.search.SearchMovieFragment;

import java.util.ArrayList;

public class NewSearchMovieAdapter extends FragmentStatePagerAdapter {
	private Context context;
	private ArrayList<Fragment> fragments;
	/**
	 * Defaults to false, so the two-argument constructor always yields the plain search page.
	 */
	private boolean addFavorite;
	public NewSearchMovieAdapter(FragmentManager fm,Context context) {
		super(fm);
		this.context=context;
		initFragments();
	}
	public NewSearchMovieAdapter(FragmentManager fm,Context context,boolean addFavorite){
		super(fm);
		this.context=context;
		this.addFavorite=addFavorite;
		initFragments();
	}
	/**
	 * Replaces the whole list on every call, so each call creates a fresh single page instance.
	 */
	public void initFragments(){
		fragments=new ArrayList<Fragment>();
		if(addFavorite){
			SearchAddFavoriteMovieFragment searchAddFavoriteMovie=new SearchAddFavoriteMovieFragment();
			fragments.add(searchAddFavoriteMovie);
		}else{
			SearchMovieFragment searchMovieFragment=new SearchMovieFragment();
			fragments.add(searchMovieFragment);
		}
	}
	@Override
	public int getCount() {
		
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		// With one page in the list, the only valid position is 0.
		return fragments.get(position);
	}

}
