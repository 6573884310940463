/*
 * Receives the video list and target id each time the dialog's adapter reports a change.
 */
package com.minevex.iyobox.view.createPianDanDialog;

import com.minevex.iyobox.model.thestudio.TheLeftStudioPieceOfSingle;

import java.util.List;

public interface SelectionCallback {
    void onSelected(List<TheLeftStudioPieceOfSingle.TroomvideolistEntity> videos,String targetId);
}
