/*
 * Serves NearVPItemFrgament pages to a ViewPager from the list given to the constructor, which the
 * adapter keeps by reference. Changing that list changes the pages once the pager is notified, and
 * FragmentStatePagerAdapter saves the state of pages it destroys.
 */
package com.minevex.iyobox.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.minevex.iyobox.fragment.NearVPItemFrgament;

import java.util.List;

public class NearByPeopleAdapter extends FragmentStatePagerAdapter {
    /**
     * This is the caller's own list, not a copy; its size is the page count.
     */
    private List<NearVPItemFrgament> fragments;
    public NearByPeopleAdapter(FragmentManager fm,List<NearVPItemFrgament> listFragment) {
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
