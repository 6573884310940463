/*
 * Supplies one full-size ImageView stretched with FIT_XY per video info to a ViewPager, and
 * reports taps to the VideoItemListener with the page's position. Each page's view doubles as its
 * key: isViewFromObject compares by identity, and destroyItem removes that same view from the
 * container.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.minevex.iyobox.listener.VideoItemListener;
import com.minevex.iyobox.model.MyPlayModel;

import java.util.List;

public class MyScreeningRoomSplashViewAdapter extends PagerAdapter {
    /**
     * instantiateItem overwrites this field each time, so it holds only the most recently created
     * page.
     */
    ImageView imageView;
    Context context;
    List <MyPlayModel.TypeVideoInfo> videoInfos;
    VideoItemListener listener;
    @Override
    public int getCount() {
        return videoInfos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view==o;
    }
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        imageView=new ImageView(context);
        // A position past the end of videoInfos yields a bare ImageView that is never added to the
        // container and has no click handler.
        if (videoInfos.size()-1>=position){
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            container.addView(imageView);
            imageView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // position is final so the anonymous listener can capture it, which makes each
                    // page report its own index.
                    listener.OnPlayPlaySplashClicked(v,position);
                }
            });
        }
        return imageView;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
