/*
 * Keeps a PagerSlidingTabStrip in step with its ViewPager. It scrolls the tab row with the pages,
 * stores the position for redrawing, refreshes tab styles, and passes each event to the strip's
 * own listener if one is set.
 */
package com.minevex.iyobox.view;

import android.support.v4.view.ViewPager;

class PagerPageListener implements ViewPager.OnPageChangeListener {
    final PagerSlidingTabStrip strip;

    PagerPageListener(PagerSlidingTabStrip strip) {
        this.strip = strip;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Once scrolling stops, the tab row snaps to the current page with zero offset.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            strip.scrollToChild(strip.pager.getCurrentItem(), 0);
        }

        if (strip.pageChangeListener != null) {
            strip.pageChangeListener.onPageScrollStateChanged(state);
        }
        strip.updateTabStyles();

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        strip.currentPosition = position;
        strip.positionOffset = positionOffset;

        // The pixel offset is the page fraction times the current tab's width; for example, 0.25
        // on a 200 px tab gives 50.
        strip.scrollToChild(position, (int) (positionOffset * strip.tabsContainer.getChildAt(position).getWidth()));

        strip.invalidate();

        strip.updateTabStyles();

        if (strip.pageChangeListener != null) {
            strip.pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

    }

    @Override
    public void onPageSelected(int position) {

        if (strip.pageChangeListener != null) {
            strip.pageChangeListener.onPageSelected(position);
        }

    }
}
