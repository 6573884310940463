/*
 * Click handler tied to one grid cell position; on click it passes the adapter's current data list
 * and that position to the adapter's listener, doing nothing when no listener is set.
 */
package com.minevex.iyobox.adapter.twoPointZeroShowPlayRoomAdapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final TextGridAdapter adapter;
    final int position;

    ItemClickListener(TextGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(adapter.data, position);
        }
    }
}
