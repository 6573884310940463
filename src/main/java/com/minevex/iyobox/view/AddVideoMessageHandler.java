/*
 * Reacts to message code 123, which EpisodeListResponseHandler sends when a group holds exactly
 * one episode, by adding that first episode's video id through the dialog.
 */
package com.minevex.iyobox.view;

import android.os.Handler;
import android.os.Message;


class AddVideoMessageHandler extends Handler {
    final AddVideoDialog dialog;

    AddVideoMessageHandler(AddVideoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        // Other message codes fall through and are ignored.
        if (msg.what == 123) {
            this.dialog.addVideo(""
                    + this.dialog.episodeInfo
                    .getVideolistinfo().get(0).getVideoid());
        }
    }
}
