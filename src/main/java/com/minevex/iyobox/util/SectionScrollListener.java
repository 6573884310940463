/*
 * Shows or hides the left and right arrow images of one horizontal video row as it scrolls. The
 * horizontal offset is tracked by summing every dx received since the listener was created. That
 * offset is compared with a quarter of the screen width for the left arrow and with a threshold
 * that grows with the number of videos for the right arrow. The sum starts at zero, so it matches
 * the real offset only if the row is unscrolled when the listener is attached.
 */
package com.minevex.iyobox.util;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

class SectionScrollListener extends RecyclerView.OnScrollListener {
    SectionScrollListener(VideoSectionBuilder videoSectionBuilder, ImageView left_arrow_image, List videotypedatelist, ImageView right_arrow_image) {
        this.owner = videoSectionBuilder;
        this.showTopButton = left_arrow_image;
        this.videos = videotypedatelist;
        this.showBottomButton = right_arrow_image;
    }

    /**
     * Accumulated horizontal scroll in pixels; it grows with positive dx and shrinks with negative
     * dx.
     */
    int start = 0;

    final VideoSectionBuilder owner;

    final ImageView showTopButton;

    final List videos;
    final ImageView showBottomButton;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        float screenWidth = AppConfig.screenWidth;
        super.onScrolled(recyclerView, dx, dy);
        start += dx;
        // On a 1080 px wide screen the left arrow appears once start passes 270 and hides below
        // it; at exactly 270 neither branch runs and the arrow keeps its state.
        if (start > screenWidth / 4) {
            showTopButton.setVisibility(View.VISIBLE);
        }
        // The right-arrow threshold is screenWidth * (size - 2.25) / 2, truncated to int. With
        // 1080 px and 6 videos it is 2025, so the arrow hides beyond 2025 and shows below it. With
        // 2 videos it is -135, so the arrow is hidden while start stays above that.
        if (start > (int) (screenWidth * (videos.size() - 2.25) / 2)) {
            showBottomButton.setVisibility(View.GONE);
        }
        if (start < screenWidth / 4) {
            showTopButton.setVisibility(View.GONE);
        }
        if (start < (int) (screenWidth * (videos.size() - 2.25) / 2)) {
            Log.i("VideoListUtil", "start*(videotypedatelist.size()" + (int) (screenWidth * (videos.size() - 2.25) / 2));
            showBottomButton.setVisibility(View.VISIBLE);
        }
    }
}
