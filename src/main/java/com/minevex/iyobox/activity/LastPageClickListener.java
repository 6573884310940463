/*
 * Click listener that calls checkThirdLogin only when the banner pager is on index 3, the fourth
 * page; clicks on any other page do nothing.
 */
package com.minevex.iyobox.activity;

import android.view.View;

class LastPageClickListener implements View.OnClickListener {

    final StartAppActivity activity;

    LastPageClickListener(StartAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.bannerPager.getCurrentItem() == 3) {
            activity.checkThirdLogin();

        }
    }
}
