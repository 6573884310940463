/*
 * Listener bound to a VideoTitleFragment for title item clicks, receiving the adapter's string
 * list and the tapped position.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import com.minevex.iyobox.adapter.twoPointZeroShowPlayRoomAdapter.OnItemClickListener;

import java.util.List;

class VideoTitleListener implements OnItemClickListener {

    final VideoTitleFragment host;

    VideoTitleListener(VideoTitleFragment host) {
        this.host = host;
    }

    @Override
    public void onItemClick(List<String> list, int position) {
    }
}
