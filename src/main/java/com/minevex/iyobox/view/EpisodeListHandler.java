/*
 * On message 0, builds a new episode adapter from the dialog's episode data and current episode
 * number, and sets it on the list.
 */
package com.minevex.iyobox.view;

import android.os.Handler;
import android.os.Message;

import com.minevex.iyobox.adapter.ChooseEpisodeAdapter;

class EpisodeListHandler extends Handler {
    final ChangeEpisodeDialog dialog;

    EpisodeListHandler(ChangeEpisodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            // dialog.playerInfo must already be set, or this call throws.
            ChooseEpisodeAdapter adapter = new ChooseEpisodeAdapter(dialog.context, dialog.episodeModel, dialog, dialog.playerInfo.getCurepisodesnums(), dialog.callback);
            dialog.mEpisodeList.setAdapter(adapter);
        }
    }
}
