/*
 * Dialog button listener that ends the show in the room named by the detection result's
 * sroom_info, then dismisses the dialog. The button id is ignored, and the context, user id, room
 * type, source, video type and extra given at construction go unchanged to
 * ShowPlayRoomServerUtils.endShow.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.content.DialogInterface;

import com.minevex.iyobox.model.studioutils.ShowPlayRoomEnterDetectModel;

final class EnterRoomClickListener implements DialogInterface.OnClickListener {
    final Context context;
    final String userId;
    final ShowPlayRoomEnterDetectModel detectModel;
    final String roomType;
    final String source;
    final String videoType;
    final String extra;

    EnterRoomClickListener(Context context, String userId, ShowPlayRoomEnterDetectModel detectModel, String roomType,
            String source, String videoType, String extra) {
        this.context = context;
        this.userId = userId;
        this.detectModel = detectModel;
        this.roomType = roomType;
        this.source = source;
        this.videoType = videoType;
        this.extra = extra;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed only after endShow returns, so an exception thrown by it leaves
        // the dialog open.
        ShowPlayRoomServerUtils.endShow(context, userId, String.valueOf(detectModel.sroom_info.sroom_id), roomType, "", source, videoType, extra);
        dialog.dismiss();
    }
}
