/*
 * Handles a pick from the popup list whose labels come from room.downloadLabels. It copies the
 * label into mTvDownWhat, shows or hides three option rows, and closes popupWindow.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.View;
import android.widget.AdapterView;

class DownWhatItemClickListener implements AdapterView.OnItemClickListener {
    final TwoPointZeroHosterShowPlayRoom room;

    DownWhatItemClickListener(TwoPointZeroHosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
        // pos indexes downloadLabels directly, so the list rows must be in the same order as that
        // array.
        room.mTvDownWhat.setText(room.downloadLabels[pos]);
        // Position 0 hides mTvSetPlot, mRlDoor and mRlMiMa; any other position, such as 1 or 2,
        // shows all three.
        if (pos == 0) {
            room.mTvSetPlot.setVisibility(View.GONE);
            room.mRlDoor.setVisibility(View.GONE);
            room.mRlMiMa.setVisibility(View.GONE);
        } else {
            room.mTvSetPlot.setVisibility(View.VISIBLE);
            room.mRlDoor.setVisibility(View.VISIBLE);
            room.mRlMiMa.setVisibility(View.VISIBLE);
        }
        room.popupWindow.dismiss();
    }
}
