/*
 * Supplies a two-page pager holding a HustlingFragment and a RolledPieceFragment, together with
 * their tab titles. The constructor stores the page-info list and builds the titles and fragments
 * at once. If the list has at least two entries and both of the first two have a non-empty TagName
 * and TagKey, the titles come from those entries and the first entry's key decides the page order.
 * Otherwise fixed default titles and the default order are used. getItem and getPageTitle index
 * into the collections built there.
 */
package com.minevex.iyobox.adapter.hustlingandrolledpieceadapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.minevex.iyobox.fragment.hustlingandrolledpiece.HustlingFragment;
import com.minevex.iyobox.fragment.hustlingandrolledpiece.RolledPieceFragment;
import com.minevex.iyobox.model.ActivityHookAndPage;
import com.minevex.iyobox.model.homepager.HomePageInfoModel;
import com.minevex.iyobox.view.bscyFragment;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.util.TextUtils;

/**
 * 类型：
 *      找伙伴
 *      看视频
 */
public class HookUpAndPieceHomePageAdapter extends FragmentPagerAdapter {
    private ArrayList<bscyFragment> fragments;
    private List<HomePageInfoModel.Info> pageInfos;
    String[] tabTitles;
    private Context context;
    private final String chatUpKey="ChatUp";
    private final String filmWatchingKey="FilmWatching";
    public HookUpAndPieceHomePageAdapter(FragmentManager fm, List<HomePageInfoModel.Info> data, Context context) {
        super(fm);
        pageInfos=data;
        this.context=context;
        setupFromModels();
    }

    private void setupFromModels() {
        // Fewer than two entries, or a missing name or key in either of the first two, falls back
        // to the defaults; entries after the second are never read.
        if(pageInfos ==null|| pageInfos.size()<2)
            setupDefaultTabs();
        else if(TextUtils.isEmpty(pageInfos.get(0).TagName) ||TextUtils.isEmpty(pageInfos.get(1).TagName)||
                TextUtils.isEmpty(pageInfos.get(0).TagKey) ||TextUtils.isEmpty(pageInfos.get(1).TagKey))
            setupDefaultTabs();
        else {
            tabTitles= new String[]{pageInfos.get(0).TagName,pageInfos.get(1).TagName};
            fragments = new ArrayList();
            // In both setup paths the context is passed to a new ActivityHookAndPage before the
            // fragments are created.
            new ActivityHookAndPage().setContext(context);
            // When the first entry's TagKey equals chatUpKey, HustlingFragment comes first; any
            // other key puts RolledPieceFragment first, while the titles keep the entries' order.
            if(chatUpKey.equals(pageInfos.get(0).TagKey)) {
                fragments.add(new HustlingFragment());
                fragments.add(new RolledPieceFragment());
            }else{
                fragments.add(new RolledPieceFragment());
                fragments.add(new HustlingFragment());
            }
        }
    }

    private void setupDefaultTabs() {
        tabTitles= new String[]{"找伙伴","看视频"};
        fragments = new ArrayList();
        new ActivityHookAndPage().setContext(context);
        fragments.add(new HustlingFragment());
        fragments.add(new RolledPieceFragment());
    }

    @Override
    public int getCount() {
        // Both setup paths add exactly two fragments, so this returns 2; the fallback value 2
        // would apply only to an empty list.
        return fragments.size()>0 ?fragments.size():2;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
