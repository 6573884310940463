/*
 * Click listener that closes HistoryRecordActivity by finishing it, so the close control ends that
 * screen.
 */
package com.minevex.iyobox.activity;

import android.view.View;

class HistoryRecordCloseListener implements View.OnClickListener {

    final HistoryRecordActivity activity;

    HistoryRecordCloseListener(HistoryRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
