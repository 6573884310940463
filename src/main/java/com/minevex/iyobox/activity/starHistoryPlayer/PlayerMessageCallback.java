/*
 * Forwards each received app Message and its flag unchanged to the broadcast player's
 * onMessageReceived.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.util.MessageReceiver;

class PlayerMessageCallback implements MessageReceiver {

    final StarHistoryBoardCastPlayer player;

    PlayerMessageCallback(StarHistoryBoardCastPlayer player) {
        this.player = player;
    }

    @Override
    public void onMessageReceived(Message message, boolean flag) {
        this.player.onMessageReceived(message, flag);
    }
}
