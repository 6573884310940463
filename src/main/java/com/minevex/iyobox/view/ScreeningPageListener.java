/*
 * Keeps a NewScreeningPagerSlidingTabStrip following its ViewPager. It scrolls the tabs with the
 * pages, records position and offset for redrawing, refreshes tab styles, and forwards each event
 * to the strip's listener when one is set.
 */
package com.minevex.iyobox.view;

import android.support.v4.view.ViewPager;

class ScreeningPageListener implements ViewPager.OnPageChangeListener {
    final NewScreeningPagerSlidingTabStrip strip;

    ScreeningPageListener(NewScreeningPagerSlidingTabStrip strip) {
        this.strip = strip;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // When the pager goes idle, the tab row is snapped to the current item with no offset.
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

        // The offset fraction times the current tab's width gives pixels; for example, 0.5 on a
        // 120 px tab gives 60.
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
