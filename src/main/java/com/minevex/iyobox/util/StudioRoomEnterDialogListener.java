/*
 * Dialog click listener that asks to enter the studio by code when any button is clicked, since
 * which is ignored. It uses the sroom id from the detect model and the fields captured when the
 * dialog was built, then dismisses the dialog. The callback is only passed on.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.content.DialogInterface;

import com.minevex.iyobox.model.studioutils.ShowPlayRoomEnterDetectModel;

final class StudioRoomEnterDialogListener implements DialogInterface.OnClickListener {
    final Context context;
    final String localUserId;
    final String hosterId;
    final ShowPlayRoomEnterDetectModel enterDetectModel;
    final String sourceKey;
    final String roomName;
    final String roomType;
    final String telecastWay;
    final String extraKey;
    final boolean isChangeVideo;
    final StudioRoomCallback callback;

    StudioRoomEnterDialogListener(Context context, String localUserId, String hosterId,
                                         ShowPlayRoomEnterDetectModel enterDetectModel, String sourceKey,
                                         String roomName, String roomType, String telecastWay,
                                         String extraKey, boolean isChangeVideo,
                                         StudioRoomCallback call) {
        this.context = context;
        this.localUserId = localUserId;
        this.hosterId = hosterId;
        this.enterDetectModel = enterDetectModel;
        this.sourceKey = sourceKey;
        this.roomName = roomName;
        this.roomType = roomType;
        this.telecastWay = telecastWay;
        this.extraKey = extraKey;
        this.isChangeVideo = isChangeVideo;
        this.callback = call;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The sixth argument is an empty string, and enterDetectModel.sroom_info must be non-null.
        // Dismissal follows the request call, so an exception in that call leaves the dialog open.
        ShowPlayRoomServerUtils2.enterRoomWithCode(context, localUserId, hosterId,
                String.valueOf(enterDetectModel.sroom_info.sroom_id), sourceKey, "",
                roomName, roomType, telecastWay, extraKey,isChangeVideo,
                callback);
        dialog.dismiss();
    }
}
