/*
 * Callback for starting a recording replay. Either way it dismisses the loading dialog. On failure
 * it shows a dialog whose button finishes the activity. On success it stores the model, starts
 * playing the record file, sends the chat-record request and updates the title.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.app.Dialog;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.ShowRoomRecordStartModel;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.ShowRoomRecordCallback;

class RecordStartCallback implements ShowRoomRecordCallback {

    /**
     * Package-visible so FinishOnClickListener can reach the activity and finish it.
     */
    final StarHistoryVideoPlayer parent;
    private final Dialog dialog;

    /**
     * Creates an instance of {@code RecordStartCallback}.
     *
     * @param parent the base object.
     * @param dialog the dialog.
     */
    RecordStartCallback(StarHistoryVideoPlayer parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onFailure() {
        DialogUtils.dismissDialog(this.dialog);
        DialogUtils.showResDialog(this.parent, R.string.loading_c_r_faild, new FinishOnClickListener(this));
    }

    @Override
    public void onSuccess(ShowRoomRecordStartModel model) {
        StarHistoryVideoPlayer player = this.parent;
        player.recordStartModel = model;
        DialogUtils.dismissDialog(this.dialog);
        // An empty rtmp record list stops here with a no-data message, leaving the screen open
        // with no playback and no chat request.
        if (model.sroom_show_record_info.rtmp_record_list
                .size() <= 0) {
            DialogUtils.showTextMessage(this.parent, this.parent
                    .getResources().getString(R.string.s_no_data));
            return;
        }
        player.videoUrl = model.video_info.super_clear_url;
        // playRecord takes the record file path, and videoUrl is set just before it from the
        // model's super-clear URL.
        player.playRecord(model.sroom_show_record_info.record_file_path);
        player.chatRecordId = model.sroom_show_record_info.op_room_id;
        // The room id kept in chatRecordId and the show record id together identify the record
        // request.
        player.sendRecordRequest(player.chatRecordId, model.sroom_show_record_info.sroom_show_record_id);
        player.updateTitle(model);
    }
}
