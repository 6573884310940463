/*
 * Handles the result of entering the room. On success it shows the sliding_room_unavailable dialog
 * unless the room's is_online flag is exactly "T". On failure it shows the network_error dialog,
 * and the button in either dialog finishes the player.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import com.minevex.iyobox.R;
import com.minevex.iyobox.listener.ActionCallback;
import com.minevex.iyobox.util.DialogUtils;

class RoomEntryCallback implements ActionCallback {
    final StarHistoryBoardCastPlayer player;

    RoomEntryCallback(StarHistoryBoardCastPlayer player) {
        this.player = player;
    }

    @Override
    public void onSucceed() {
        // getIs_online must not be null here, because equals is called on it. Any value other than
        // "T", including "t", counts as offline.
        if(!this.player.roomEnterEntity.getIs_online().equals("T")) {
            DialogUtils.showResDialog(this.player, R.string.sliding_room_unavailable, new ExitConfirmListener(this));
            return;
        }
    }

    @Override
    public void onFailed() {
        DialogUtils.showResDialog(this.player, R.string.network_error, new ExitCancelListener(this));
    }
}
