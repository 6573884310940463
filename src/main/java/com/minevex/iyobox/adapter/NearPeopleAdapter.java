/*
 * Serves NearNewItemFrgament pages to a ViewPager, indexing straight into the caller's list, which
 * is held by reference. Page count and order follow that list, and FragmentStatePagerAdapter keeps
 * only nearby pages alive while saving the rest's state.
 */
package com.minevex.iyobox.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.minevex.iyobox.fragment.NearNewItemFrgament;

import java.util.List;

public class NearPeopleAdapter extends FragmentStatePagerAdapter {
    /**
     * getCount and getItem read the caller's list directly, so edits to it must be followed by a
     * pager notification.
     */
    private List<NearNewItemFrgament> fragments;
    public NearPeopleAdapter(FragmentManager fm,List<NearNewItemFrgament> listFragment) {
        super(fm);
        fragments=listFragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
