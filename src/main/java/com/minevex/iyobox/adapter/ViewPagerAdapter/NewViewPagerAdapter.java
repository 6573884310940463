/*
 * Feeds a ViewPager with images from the server's screen list, or with three built-in images while
 * that list is empty. Each page is a fresh ImageView, 300 by 300 pixels and center-cropped, added
 * to the container and used as its own key.
 */
package com.minevex.iyobox.adapter.ViewPagerAdapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.StarAppModel;
import com.minevex.iyobox.util.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

public class NewViewPagerAdapter extends PagerAdapter {
    List<StarAppModel.ScreenimglistEntity> screenList = new ArrayList<>();
    int[] defaultImages = {R.drawable.startvideobroadcast, R.drawable.injectplay, R.drawable.livecelebrities};
    ImageView imageView;
    Context context;

    public NewViewPagerAdapter(Context context, List<StarAppModel.ScreenimglistEntity> screenList) {
        this.context = context;
        this.screenList = screenList;
    }

    @Override
    public int getCount() {
        // screenList must not be null here, unlike in instantiateItem; an empty list gives 3
        // pages, one per built-in image.
        return screenList.size() > 0 ? screenList.size() : defaultImages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages made from the built-in images are made again once the server's images arrive.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        imageView = new ImageView(context);
        if (screenList != null && screenList.size() > 0) {
            // The modulo keeps the index inside the list; with 3 screens a position of 4 would
            // read entry 1.
            ImageLoaderHelper.displayImage(imageView,screenList.get(position%screenList.size()).screenimgurl);
        } else {
            // Reached when the list is empty and the count is 3, so position stays within
            // defaultImages.
            imageView.setBackgroundResource(defaultImages[position]);
        }
        imageView.setLayoutParams(new ViewGroup.LayoutParams(300, 300));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view by the same key that instantiateItem returned.
        container.removeView((View) object);
    }
}
