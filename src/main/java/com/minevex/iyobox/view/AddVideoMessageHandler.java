package com.minevex.iyobox.view;

import android.os.Handler;
import android.os.Message;

import com.minevex.iyobox.model.EpisodeinfoModel;

class AddVideoMessageHandler extends Handler {
    final AddVideoDialog dialog;

    AddVideoMessageHandler(AddVideoDialog paramAddVideoDialog) {
        this.dialog = paramAddVideoDialog;
    }

    @Override
    public void handleMessage(Message paramMessage) {
        if (paramMessage.what == 123) {
            this.dialog.addVideo(""
                    + ((EpisodeinfoModel.Videolistinfo) this.dialog.episodeInfo
                    .getVideolistinfo().get(0)).getVideoid());
        }
    }
}
