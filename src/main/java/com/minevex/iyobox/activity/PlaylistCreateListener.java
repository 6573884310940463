/*
 * SourceCallback handler: once a name is chosen, it closes the dialog, stores the name in the
 * activity's extraField, and asks addVideoToGroup to put this work and episode into that group.
 */
package com.minevex.iyobox.activity;

import android.content.Context;

import com.orhanobut.dialogplus.DialogPlus;

class PlaylistCreateListener implements com.minevex.iyobox.view.createPianDanDialog.SourceCallback {

    final HistoryworksByStarActivity activity;
    final Context context;
    final int workId;
    final int episodeId;

    PlaylistCreateListener(HistoryworksByStarActivity activity, Context context, int workId, int episodeId) {
        this.activity = activity;
        this.context = context;
        this.workId = workId;
        this.episodeId = episodeId;
    }

    @Override
    public void onSourceSelected(DialogPlus dialog, String name) {
        dialog.dismiss();
        // extraField is written first and then read back, so the activity keeps the last chosen
        // name.
        activity.extraField = name;
        activity.addVideoToGroup(context, workId, episodeId,
                activity.extraField);
    }
}
