/*
 * Pages a fixed, prebuilt list of views in a ViewPager. instantiateItem adds the page view to the
 * pager and returns that same view as its key, so isViewFromObject matches keys by identity.
 */
package com.minevex.iyobox.adapter.chat;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

//表情
public class FaceViewPageAdapter extends PagerAdapter {

    private  List<View> pages = null;

    /**
     * Kept by reference; page count and order follow this list.
     */
    public FaceViewPageAdapter(List<View> pages){
        this.pages= pages;
    }

    @Override
    public void destroyItem(View view, int arg, Object object) {
        ((ViewPager) view).removeView(pages.get(arg));
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // PagerAdapter's default reports POSITION_UNCHANGED, so existing pages stay in place after
        // notifyDataSetChanged.
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(View view, int position) {
        ((ViewPager)view).addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
