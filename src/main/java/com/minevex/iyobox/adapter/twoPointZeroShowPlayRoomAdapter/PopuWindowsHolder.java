/*
 * Holds a row's container layout plus its title and detail text views, tied to its
 * PopuWindowsAdapter.
 */
package com.minevex.iyobox.adapter.twoPointZeroShowPlayRoomAdapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

class PopuWindowsHolder {
    RelativeLayout container;
    TextView titleView, detailView;
    final PopuWindowsAdapter adapter;

    PopuWindowsHolder(PopuWindowsAdapter adapter) {
        this.adapter = adapter;
    }
}
