/*
 * Fills a pager with fixed-size images. With sourceType 1 and a non-empty url list, a page loads
 * the url at its position modulo the list size; otherwise it loads the location of the photo at
 * its position. The page count comes from the count argument, never below zero, and each page gets
 * a ViewPagerItemClickListener, which uses ids, loginInfo and context to open the source picker.
 */
package com.minevex.iyobox.adapter.ViewPagerAdapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.Photo;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter{
    Context context;
    List<Photo> photos=new ArrayList<Photo>();
    List<String> imageUrls=new ArrayList<String>();
    List<String> extraUrls=new ArrayList<String>();
    /**
     * This holds the constructor's photos argument, which is a list of url strings.
     */
    List<String> urls=new ArrayList<String>();
    /**
     * Click listeners index ids by page position, so a page position beyond its size makes the
     * lookup throw.
     */
    List<String> ids=new ArrayList<String>();
    int sourceType = 0;
    LoginGetInfoModel loginInfo;
    int offset = 0;
    int count;

    public ViewPagerAdapter(Context context, int sourceType, List<String> photos, int count, List<String> ids, LoginGetInfoModel loginInfo, List<String> imageUrls) {
        this.imageUrls=imageUrls;
        this.loginInfo = loginInfo;
        this.context=context;
        this.count = count;
        this.sourceType = sourceType;
        this.ids = ids;
        this.urls=photos;
        LogUtil.debug("ViewPagerAdapter", "7");
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        this.currentImage = new ImageView(context);
        if(sourceType == 1 && urls != null && urls.size() > 0){
            // For example, with three urls, position 4 loads index 4 % 3 = 1, so count may exceed
            // the list size without an index error here.
            ImageLoaderHelper.displayImage(currentImage, urls.get(position % urls.size()));
        }else{
            ImageLoaderHelper.displayImage(currentImage, String.valueOf(photos.get(position).getLocation()));
        }

        // Each page is fixed at 300 by 300 pixels and stretched to fit with FIT_XY.
        currentImage.setLayoutParams(new ViewGroup.LayoutParams(300,300));
        currentImage.setScaleType(ImageView.ScaleType.FIT_XY);
        container.addView(currentImage);
        // The listener keeps this position in order to look up the group id in ids on click.
        currentImage.setOnClickListener(new ViewPagerItemClickListener(this, position));

        return currentImage;
    }
    ImageView currentImage;

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }

    @Override
    public int getCount() {
        // the list sizes are read, but the page count always comes from count
        if(sourceType == 1){
            urls.size();
        }else{
            photos.size();
        }
        // For example, a count of -1 reports 0 pages and a count of 5 reports 5.
        return count >= 0 ? count : 0;
    }
}
