/*
 * Callback for starting a show room record. Both outcomes first dismiss the progress dialog;
 * success passes the model to applyRecordInfo, while failure shows a string resource dialog whose
 * button finishes the activity through RetryDialogClickListener.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.app.Dialog;

import com.minevex.iyobox.model.ShowRoomRecordStartModel;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.ShowRoomRecordCallback;

class RecordStartListener implements ShowRoomRecordCallback {

    final StarHistoryBoardCastPlayer player;
    final Dialog dialog;

    RecordStartListener(StarHistoryBoardCastPlayer player, Dialog dialog) {
        this.player = player;
        this.dialog = dialog;
    }

    @Override
    public void onFailure() {
        DialogUtils.dismissDialog(this.dialog);
        DialogUtils.showResDialog(this.player, 2131165360, new RetryDialogClickListener(this));
    }

    @Override
    public void onSuccess(ShowRoomRecordStartModel model) {
        DialogUtils.dismissDialog(this.dialog);
        this.player.applyRecordInfo(model);
    }
}
