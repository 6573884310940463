/*
 * Shows or hides the left and right arrow images as a horizontal RecyclerView scrolls, based on
 * the total horizontal distance scrolled.
 */
package com.minevex.iyobox.util;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

class ScrollArrowListener extends RecyclerView.OnScrollListener {
    int scrollOffset;
    final List items;
    final ImageView btnArrowLeft;
    final ImageView btnArrowRight;
    final VideoSectionBuilder sectionBuilder;

    ScrollArrowListener(VideoSectionBuilder videoSectionBuilder, 
            ImageView leftArrow, List list, ImageView rightArrow) {
        sectionBuilder = videoSectionBuilder;
        btnArrowLeft = leftArrow;
        items = list;
        btnArrowRight = rightArrow;
        scrollOffset = 0;
    }

    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
    }

    public void onScrolled(RecyclerView recyclerView, int i, int j) {
        int k = 0;
        float f = AppConfig.screenWidth;
        super.onScrolled(recyclerView, i, j);
        // Adds up every dx, so the offset matches the real position only if this listener sees
        // every scroll from the start.
        scrollOffset = scrollOffset + i;
        // k is 0, which is View.VISIBLE. The left arrow appears once the offset passes one sixth
        // of the screen width, which is 180 for a width of 1080. At exactly the threshold, neither
        // branch changes the arrow's visibility.
        if (scrollOffset > f / 6F)
            btnArrowLeft.setVisibility(k);
        // Right-edge threshold: with a screen width of 1080 and 6 items it is (int)(1080*2.83/3) =
        // 1018. With 3 or fewer items it is negative, so the right arrow is hidden even at offset
        // 0.
        if (scrollOffset > (int)(f * (-3.17D + (double)items.size()) / 3D))
            btnArrowRight.setVisibility(View.GONE);
        if (scrollOffset < f / 6F)
            btnArrowLeft.setVisibility(View.GONE);
        if (scrollOffset < (int)(f * (-3.17D + (double)items.size()) / 3D))
            btnArrowRight.setVisibility(k);
    }
}
