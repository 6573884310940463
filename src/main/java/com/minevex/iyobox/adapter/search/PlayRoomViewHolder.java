/*
 * Holds the child views of one play-room row, filled by PlayRoomAdapter.getView after inflation
 * and kept as that row's tag for reuse.
 */
package com.minevex.iyobox.adapter.search;

import android.widget.ImageView;
import android.widget.TextView;

public class PlayRoomViewHolder {
        ImageView avatar;
        TextView roomName;
        TextView videoName;
        TextView telecastNumber;
        ImageView wayIcon;
        ImageView cover;
        TextView onlineState;
        TextView nickname;
        ImageView chatButton;
        final PlayRoomAdapter adapter;

        public PlayRoomViewHolder(PlayRoomAdapter adapter)
        {
            this.adapter = adapter;
        }


}
