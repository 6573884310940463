/*
 * When the ChargeCallback fires, onCharge takes the target user id, room id and telecast number
 * from the detection result it was built with and passes them, with the charge, to
 * ShowPlayRoomServerUtils.joinRoom.
 */
package com.minevex.iyobox.util;

import android.content.Context;

import com.minevex.iyobox.model.studioutils.ShowPlayRoomEnterDetectModel;
import com.minevex.iyobox.view.dialog.ChargeCallback;

final class DetectRoomEnterListener implements ChargeCallback {
    final Context context;
    final String userId;
    final ShowPlayRoomEnterDetectModel detectModel;

    DetectRoomEnterListener(Context context, String userId, ShowPlayRoomEnterDetectModel detectModel) {
        this.context = context;
        this.userId = userId;
        this.detectModel = detectModel;
    }

    @Override
    public void onCharge(String charge) {
        // The model's user_info and troom_info must be non-null here; the numeric ids become
        // strings through String.valueOf.
        ShowPlayRoomServerUtils.joinRoom(context, userId, String.valueOf(detectModel.user_info.user_id), String.valueOf(detectModel.troom_info.troom_id)
                , String.valueOf(detectModel.troom_info.telecast_number), "", charge, true);
    }
}
