/*
 * Holds the avatar, icon, name, score and rank views of one fan row, cached in the row's tag by
 * FansListAdapter.
 */
package com.minevex.iyobox.adapter.twoPointZeroShowPlayRoomAdapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

class FansHolder {
    ImageView avatar,vipIcon,levelIcon,genderIcon;
    TextView userName,score,rankText;
    FrameLayout avatarFrame;
    final FansListAdapter adapter;

    FansHolder(FansListAdapter adapter) {
        this.adapter = adapter;
    }
}
