package com.minevex.iyobox.util;

import com.minevex.iyobox.model.starHistory.OpreationRecordModel.RecordFileListEntity;

/**
 * Playback events, each given the record entity it applies to.
 */
public interface PlaybackListener {
    void onRecordStarted(RecordFileListEntity record);
    void onRecordEnded(RecordFileListEntity finished);
    void onRecordChanged(RecordFileListEntity next);
    void onRecordPaused(RecordFileListEntity current);
    void onRecordResumed(RecordFileListEntity current);
    void onRecordSeeked(RecordFileListEntity current);
    void onRecordStopped(RecordFileListEntity previous);
}
