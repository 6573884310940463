/*
 * Result callback for sending a love gift: on success it posts a public chat message for the
 * current user, then signals the player's handler; failures are ignored.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.util.LoveSendListener;

class ChatJoinCallback implements LoveSendListener {
    final LoginGetInfoModel infoModel;
    final StarHistoryBoardCastPlayer player;

    ChatJoinCallback(StarHistoryBoardCastPlayer player, LoginGetInfoModel model) {
        this.player = player;
        infoModel = model;
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onSuccess() {
        // Nickname and avatar come from the login model captured when the gift was sent, not from
        // one read at success time.
        player.chatHelper.sendPublicMessage(player.currentUserId, infoModel.userinfo.nickname, infoModel.userinfo.imgurl);
        player.playHandler.sendEmptyMessage(-114);
    }
}
