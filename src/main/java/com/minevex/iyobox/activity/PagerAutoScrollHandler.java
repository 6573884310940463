/*
 * Moves the star homepage's image pager forward one page per message, cycling loadCount from 0 to
 * accessoryCount - 1. With accessoryCount 3, loadCount goes 0, 1, 2, 0.
 */
package com.minevex.iyobox.activity;

import android.os.Handler;
import android.os.Message;

 class PagerAutoScrollHandler extends Handler {

    final StarHomepagerActivity activity;

    PagerAutoScrollHandler(StarHomepagerActivity activity) {
        this.activity = activity;
    }


    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // wrap around to the first page after the last one
        if (activity.loadCount == activity.accessoryCount - 1) {
            // A null pager skips the page change, but loadCount still advances.
            if (activity.personalviewpager != null)
                activity.personalviewpager.setCurrentItem(0);
            activity.loadCount = 0;
        } else {
            if (activity.personalviewpager != null)
                activity.personalviewpager.setCurrentItem(activity.loadCount + 1);
            activity.loadCount++;
        }
    }
}
