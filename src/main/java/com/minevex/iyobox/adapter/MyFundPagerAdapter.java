/*
 * Backs a three-tab pager for the fund screens. The constructor builds the tab titles from string
 * resources and the matching MyFundFragment, RechargeFragment and GiftRoleFragment pages once.
 * getItem and getPageTitle then read both by the same index, so titles and fragments must keep the
 * same length and order.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.minevex.iyobox.R;
import com.minevex.iyobox.fragment.myfund.GiftRoleFragment;
import com.minevex.iyobox.fragment.myfund.MyFundFragment;
import com.minevex.iyobox.fragment.myfund.RechargeFragment;
import com.minevex.iyobox.view.bscyFragment;

import java.util.ArrayList;

public class MyFundPagerAdapter extends FragmentPagerAdapter {
    String[] titles;
    private ArrayList<bscyFragment> fragments;
    private Context context;
    public MyFundPagerAdapter(FragmentManager fs, Context context) {
        super(fs);
        this.context=context;
        //加载标题和内容
        initData();
    }
    /**
     * This method reads string resources through context, which the constructor assigns before
     * calling it.
     */
    private void initData(){
        titles=new String[]{context.getResources().getString(R.string.mycash),context.getResources().getString(R.string.recharge),context.getResources().getString(R.string.gift_role)};
        fragments=new ArrayList<>();
        MyFundFragment fragment0=new MyFundFragment();
        RechargeFragment fragment1=new RechargeFragment();
        GiftRoleFragment fragment2=new GiftRoleFragment();
        // The add order sets the page order: fragment0 pairs with titles[0], fragment1 with
        // titles[1], and fragment2 with titles[2].
        fragments.add(fragment0);
        fragments.add(fragment1);
        fragments.add(fragment2);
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
        // The position must be 0 to 2, the only indexes titles has.
        return titles[position];
    }


}
