/*
 * Passes adapter updates back to the owning dialog: each update refreshes the dialog's list and,
 * when a SelectionCallback is set, forwards the video list and target id to it.
 */
package com.minevex.iyobox.view.createPianDanDialog;

import com.minevex.iyobox.adapter.StudioVideosCallback;
import com.minevex.iyobox.model.thestudio.TheLeftStudioPieceOfSingle;

import java.util.List;

class ListCallbackBridge implements StudioVideosCallback {
    final CreatePianDanDialog dialog;
    ListCallbackBridge(CreatePianDanDialog dialog){
        this.dialog=dialog;
    }
    @Override
    public void onStudioVideosUpdated(List<TheLeftStudioPieceOfSingle.TroomvideolistEntity> videos,String targetId) {
        // adapter is assigned in initAdapter, which also creates this bridge, so it is set by the
        // time the adapter calls back.
        dialog.adapter.notifyDataSetChanged();
        if (null!=dialog.listener){
            dialog.listener.onSelected(videos, targetId);
        }
    }
}
