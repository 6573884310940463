/*
 * Password-dialog callback that repeats the room-entry request with the submitted password. It
 * reuses the ids and room info captured when the dialog was built. It differs from
 * ShowPlayRoomEnterSecondInputListener only in where its input goes: the password fills the eighth
 * slot and the ninth is empty, the reverse of the charge listener.
 */
package com.minevex.iyobox.util;

import android.content.Context;

import com.minevex.iyobox.model.studioutils.ShowPlayRoomEnterDetectModel;
import com.minevex.iyobox.view.dialog.PasswordCallback;

final class ShowPlayRoomEnterFirstInputListener implements PasswordCallback {
    final Context context;
    final String localUserId;
    final String hosterId;
    final ShowPlayRoomEnterDetectModel enterDetectModel;
    final String sourceKey;
    final boolean isChangeVideo;
    final StudioRoomCallback callback;

    ShowPlayRoomEnterFirstInputListener(Context context, String localUserId, String hosterId,
                                               ShowPlayRoomEnterDetectModel enterDetectModel, String sourceKey,
                                               boolean isChangeVideo, StudioRoomCallback call) {
        this.context = context;
        this.localUserId = localUserId;
        this.hosterId = hosterId;
        this.enterDetectModel = enterDetectModel;
        this.sourceKey = sourceKey;
        this.isChangeVideo = isChangeVideo;
        this.callback = call;
    }

    @Override
    public void onPasswordSubmit(String password) {
        // The detect model's user_info and troom_info must be non-null by the time the user
        // submits; the request also gets true and isChangeVideo.
        ShowPlayRoomServerUtils2.requestEnterRoom(
                context,
                localUserId,
                hosterId,
                String.valueOf(enterDetectModel.user_info.user_id),
                sourceKey,
                String.valueOf(enterDetectModel.troom_info.troom_id),
                String.valueOf(enterDetectModel.troom_info.telecast_number),
                password,
                "",
                true,
                isChangeVideo,
                callback
        );
    }
}
