/*
 * Receives the password typed into the room entry dialog and joins the detected room through
 * ShowPlayRoomServerUtils.joinRoom. It uses the model's host user id, room id and telecast number,
 * an empty account type and the audience flag set to true.
 */
package com.minevex.iyobox.util;

import android.content.Context;

import com.minevex.iyobox.model.studioutils.ShowPlayRoomEnterDetectModel;
import com.minevex.iyobox.view.dialog.PasswordCallback;

final class RoomPasswordInputCallback implements PasswordCallback {

    final Context context;
    final String userId;
    final ShowPlayRoomEnterDetectModel detectModel;

    RoomPasswordInputCallback(Context context1, String userid, ShowPlayRoomEnterDetectModel detect) {
        context = context1;
        userId = userid;
        detectModel = detect;
    }

    @Override
    public void onPasswordSubmit(String password) {
        ShowPlayRoomServerUtils.joinRoom(context, userId, String.valueOf(detectModel.user_info.user_id), String.valueOf(detectModel.troom_info.troom_id),
                String.valueOf(detectModel.troom_info.telecast_number), password, "", true);
    }
}
