/*
 * Episode-select listener that does nothing besides holding a reference to the host room.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import com.minevex.iyobox.adapter.twoPointZeroShowPlayRoomAdapter.OnEpisodeSelectListener;

class RoomAdapterListener implements OnEpisodeSelectListener {
    final TwoPointZeroHosterShowPlayRoom room;

    RoomAdapterListener(TwoPointZeroHosterShowPlayRoom room) {
        this.room = room;
    }
}
