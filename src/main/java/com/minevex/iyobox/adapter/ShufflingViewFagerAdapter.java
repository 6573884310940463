/*
 * Pages images for a swipeable banner. Each page is a new ImageView filled from an Accessory's
 * URL, or from the first default URL when there are no accessories. Clicks go to a
 * ShuffleItemClickListener built from this adapter and the page position. instantiateItem returns
 * the view itself, so isViewFromObject can compare by identity and destroyItem can remove it
 * directly.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.minevex.iyobox.activity.BscyApplication;
import com.minevex.iyobox.listener.AccessoryListener;
import com.minevex.iyobox.model.Accessory;
import com.minevex.iyobox.util.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

public class ShufflingViewFagerAdapter extends PagerAdapter {

    // 滑动的图片集合
    List<Accessory> accessories = new ArrayList<Accessory>();
    Context context;
    ImageView imageView;
    List<String> defaultUrls;
    boolean enabled = false;
    AccessoryListener clickListener = null;
    String userId;

    public ShufflingViewFagerAdapter(Context context, List<Accessory> accessoryList, List<String> defauleUrls) {
        this.accessories = accessoryList;
        this.context = context;
        defaultUrls = defauleUrls;
        userId = String.valueOf(((BscyApplication) context.getApplicationContext()).getLoginInfo().userinfo.userid);
    }

    public void setClickListener(AccessoryListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Never below 1: zero accessories still give one page, while three accessories give 3.
        return accessories.size() > 0 ? accessories.size() : 1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Replaced each time a page is created, so it refers only to the most recently created
        // page.
        imageView = new ImageView(context);
        // With no accessories the single page shows defaultUrls.get(0), so defaultUrls then needs
        // at least one entry.
        ImageLoaderHelper.displayImage(imageView, accessories.size() > 0 ? accessories.get(position).getAttachurl() : defaultUrls.get(0));
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(imageView);
        imageView.setOnClickListener(new ShuffleItemClickListener(this, position));
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
