/*
 * Each tab gets its own listener holding that tab's fixed index, and a click moves the pager to
 * that page.
 */
package com.minevex.iyobox.view;

import android.view.View;

class PagerTabClickListener implements View.OnClickListener {
    final PagerSlidingTabStrip strip;

    final int index;

    PagerTabClickListener(PagerSlidingTabStrip strip, int index) {
        this.strip = strip;
        this.index = index;
    }

    @Override
    public void onClick(View p0) {
        strip.pager.setCurrentItem(index);
    }
}
