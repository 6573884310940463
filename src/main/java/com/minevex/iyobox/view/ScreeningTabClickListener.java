/*
 * Each screening tab holds its own fixed index, and a click switches the pager to that page.
 */
package com.minevex.iyobox.view;

import android.view.View;

class ScreeningTabClickListener implements View.OnClickListener {
    final NewScreeningPagerSlidingTabStrip strip;

    final int index;

    ScreeningTabClickListener(NewScreeningPagerSlidingTabStrip strip, int index) {
        this.strip = strip;
        this.index = index;
    }

    @Override
    public void onClick(View p0) {
        strip.pager.setCurrentItem(index);
    }
}
