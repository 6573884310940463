/*
 * Pull-to-refresh callback for the screening room that reloads with loadData(true, false);
 * ScreeningRoomRefreshRunnable passes true as the second flag.
 */
package com.minevex.iyobox.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class ScreeningRoomRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MyScreeningRoomActivity activity;

    ScreeningRoomRefreshListener(MyScreeningRoomActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onRefresh() {
        this.activity.loadData(true, false);
    }
}
