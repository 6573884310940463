/*
 * Shows the skip image only while the start screen pager is on its last page and hides it
 * otherwise, checked on each scroll callback. The selection and scroll-state callbacks do nothing.
 */
package com.minevex.iyobox.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

class ScreenPageChangeListener implements ViewPager.OnPageChangeListener {

    final StartAppActivity activity;

    ScreenPageChangeListener(StartAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float v, int i) {
        // without downloaded images the guide has three built-in pages
        int size = activity.screenImages.size() > 0 ? activity.screenImages.size() : 3;
        // position is zero-based, so with five downloaded images the last page is position 4, and
        // 4 + 1 equals size.
        if (position + 1 == size) {
            activity.skipImage.setVisibility(View.VISIBLE);
        } else {
            activity.skipImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
