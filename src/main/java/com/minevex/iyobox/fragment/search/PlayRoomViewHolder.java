/*
 * Caches the child views of one play-room grid cell, so SearchPlayRoomAdapter looks them up once
 * per inflated cell and reuses them through the view tag.
 */
package com.minevex.iyobox.fragment.search;

import android.widget.ImageView;
import android.widget.TextView;

public class PlayRoomViewHolder {

    final SearchPlayRoomFragment fragment;

    public PlayRoomViewHolder(SearchPlayRoomFragment fragment) {
        this.fragment = fragment;
    }

    TextView numberText;
    ImageView statusIcon;
    ImageView videoImage;
    ImageView userAvatar;
    TextView nickname;
    TextView roomName;
    TextView onlineStatus;
    TextView videoName;

}
