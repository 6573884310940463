/*
 * Handles the user's choice in the source picker dialog for one video. It closes the dialog and
 * asks TelecastRoomApi to operate on that video's group for the logged-in user. The chosen room
 * names go to VideoAddResponseHandler, which goes on into the play room when the reply succeeds.
 */
package com.minevex.iyobox.util;

import com.minevex.iyobox.httpserver.video.TelecastRoomApi;
import com.minevex.iyobox.model.Video;
import com.minevex.iyobox.view.createPianDanDialog.SourceCallback;
import com.orhanobut.dialogplus.DialogPlus;

class PlaylistSelectListener implements SourceCallback {
    PlaylistSelectListener(VideoItemClickListener videoItemClickListener, int playPostion) {
        this.owner = videoItemClickListener;
        this.position = playPostion;
    }

    final VideoItemClickListener owner;

    /**
     * Index into owner.videos, already reduced modulo the list size by VideoItemClickListener.
     */
    final int position;

    @Override
    public void onSourceSelected(DialogPlus dialog, String roomNames) {
        dialog.dismiss();
        TelecastRoomApi.operateVideoGroup(String.valueOf(((Video) owner.videos.get(position)).videogroupid), String.valueOf(owner.model.userinfo.userid), "", "", new VideoAddResponseHandler(this, owner.context, roomNames));
    }
}
