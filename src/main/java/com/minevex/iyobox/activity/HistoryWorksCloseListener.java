/*
 * Click listener that finishes HistoryworksByStarActivity, so the close control ends the screen
 * and Android shows the previous one.
 */
package com.minevex.iyobox.activity;

import android.view.View;

class HistoryWorksCloseListener implements View.OnClickListener {

    final HistoryworksByStarActivity activity;

    HistoryWorksCloseListener(HistoryworksByStarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
