/*
 * Receives the name chosen in the SourcePicker, closes the picker dialog, then asks the server to
 * operate on the video's group for the current user.
 */
package com.minevex.iyobox.adapter.fund;

import com.minevex.iyobox.httpserver.video.TelecastRoomApi;
import com.minevex.iyobox.view.createPianDanDialog.SourceCallback;

class VideoPlaylistPickCallback implements SourceCallback {
    final VideoPlaylistClickListener clickListener;

    VideoPlaylistPickCallback(VideoPlaylistClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSourceSelected(com.orhanobut.dialogplus.DialogPlus dialog, String name) {
        dialog.dismiss();
        // The chosen name is carried to the response handler, which uses it as the room name when
        // entering.
        TelecastRoomApi.operateVideoGroup(String.valueOf(this.clickListener.video.getVideogroupid()), String.valueOf(this.clickListener.adapter.loginInfo.userinfo.userid), "", "", new VideoPlaylistResponseHandler(this, this.clickListener.adapter.context, name));
    }
}
