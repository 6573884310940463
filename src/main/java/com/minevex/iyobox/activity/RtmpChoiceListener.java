/*
 * Handles a pick in a list dialog of recordings: the stream file name of the chosen entry becomes
 * activity.rtmpUrl, and when the room is not live the mini player restarts on that path.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.minevex.iyobox.model.room.ShowRoomPlayRecordEnterEntity;

class RtmpChoiceListener implements com.afollestad.materialdialogs.o {
    final RecordItemClickListener owner;
    /**
     * Index of the record in recordList, fixed when the listener is built; this is separate from
     * the dialog's position argument, which picks the stream inside that record.
     */
    final int position;

    RtmpChoiceListener(RecordItemClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    /**
     * Callback triggered when a list dialog option is clicked.
     * @param position Zero-based index of the selected item in the list.
     */
    @Override
    public void a(MaterialDialog dialog, View view, int position, CharSequence text) {
        // For example, stream 2 of record 5 reads
        // recordList.get(5).showroomrtmpvideo.get(2).rtmpfilename.
        owner.parent.activity.rtmpUrl = ((ShowRoomPlayRecordEnterEntity.ShowroomplayrecordEntity) owner.parent.activity.recordList.get(this.position)).showroomrtmpvideo.get(position).rtmpfilename;
        // While isLive is true only rtmpUrl changes; playback restarts only for recordings, and
        // the stop comes before the new path is set.
        if (!owner.parent.activity.isLive) {
            owner.parent.activity.miniVideoView.stopPlayback();
            owner.parent.activity.miniVideoView.setVideoPath(owner.parent.activity.rtmpUrl);
            owner.parent.activity.miniVideoView.start();
        }
    }
}
