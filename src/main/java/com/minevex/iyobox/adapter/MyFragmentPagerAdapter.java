/*
 * Serves fragments to a pager by index from the fragments list, and the page count is that list's
 * size.
 */
package com.minevex.iyobox.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
   /**
    * getCount and getItem read this list directly, so it must be assigned before the pager queries
    * the adapter.
    */
   ArrayList<Fragment> fragments;
    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    protected MyFragmentPagerAdapter() {
        super(null);
    }
}
