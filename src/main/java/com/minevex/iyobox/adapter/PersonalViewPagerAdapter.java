/*
 * Shows photos in a ViewPager as 300 by 300 center-cropped ImageViews, taking them from one of two
 * sources chosen by mode. Mode 1 uses each photo entity's PhotoUrl, and any other value uses the
 * photos list's locations. getCount and instantiateItem apply the same mode test, so the count
 * always matches the list being indexed. Each page view is its own key, and a tap goes to a
 * PersonalPagerClickListener built with this adapter.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.minevex.iyobox.model.Photo;
import com.minevex.iyobox.model.homepager.TelecastRoomHomePageForPersonal.PhotolistEntity;
import com.minevex.iyobox.util.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

public class PersonalViewPagerAdapter extends PagerAdapter {
    ImageView imageView;
    List<Photo> photos=new ArrayList<>();
    List<String> urls=new ArrayList<>();
    List<PhotolistEntity> photoEntities=new ArrayList<>();
    Context context;
    int mode=0;
    int currentPage=0;

    public PersonalViewPagerAdapter(Context context, int mode,List<PhotolistEntity> photoEntities) {
        this.urls=urls;
        this.context=context;
        this.mode=mode;
        this.photoEntities=photoEntities;
    }

    @Override
    public int getCount() {
        return mode==1? photoEntities.size():photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view==o;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        imageView=new ImageView(context);
        if (mode==1){
            // In mode 1, position indexes photoEntities, whose size getCount reports for this
            // mode.
            ImageLoaderHelper.displayImage(imageView, photoEntities.get(position).PhotoUrl);
        }else{
            ImageLoaderHelper.displayImage(imageView,String.valueOf(photos.get(position).getLocation()));
        }

        // The size is fixed at 300 by 300 whatever the container's size, and CENTER_CROP fills
        // that box by cropping rather than stretching.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(300, 300));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(imageView);
        imageView.setOnClickListener(new PersonalPagerClickListener(this));

        // The returned view is the page key that isViewFromObject matches by identity and
        // destroyItem later removes.
        return imageView;

    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


}
