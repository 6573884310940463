/*
 * Fills the player info text views from the fragment's playerInfo when a callback signals it. It
 * then posts the video name on the EventBus as a ListItem with type 3.
 */
package com.minevex.iyobox.fragment.room;

import android.os.Handler;
import android.os.Message;

import com.minevex.iyobox.R;
import com.minevex.iyobox.event.ListItem;
import com.minevex.iyobox.util.EventBus;

class PlayerInfoHandler extends Handler {

    final PlayerInfoFragment fragment;

    PlayerInfoHandler(PlayerInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // When tv_pio_starname is null every view update is skipped, but the event below is still
        // posted.
        if (fragment.tv_pio_starname != null) {
            fragment.tv_pio_starname.setText(fragment.nickname);
            fragment.iv_pio_starworks.setText(fragment.playerInfo.getVideoname());
            fragment.tv_pio_actor.setText(fragment.playerInfo.getMainactor());
            fragment.tv_pio_type.setText(fragment.playerInfo.getVideotype());
            fragment.tv_pio_sumbles.setText(fragment.playerInfo.getEpisodesnums() + "集");
            fragment.tv_pio_theblues.setText(fragment.playerInfo.getCurepisodesnums() + "集");
            // An empty intro shows the introduc_null string resource instead of a blank field.
            if (fragment.playerInfo.getIntro().length() == 0) {
                fragment.tv_pio_introduce.setText(R.string.introduc_null);
            } else {
                fragment.tv_pio_introduce.setText(fragment.playerInfo.getIntro());
            }
        }
        // bus事件通知 房间信息
        EventBus.getInstance().post(new ListItem(fragment.playerInfo.getVideoname(), 3, ""));
    }
}
