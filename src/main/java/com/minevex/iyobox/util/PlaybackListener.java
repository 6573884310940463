/*
 * Receiver for the stages of recorded-show playback; each method is handed the record entry that
 * its stage concerns, as its parameter name indicates.
 */
package com.minevex.iyobox.util;

import com.minevex.iyobox.model.starHistory.OpreationRecordModel.RecordFileListEntity;

public interface PlaybackListener {
    void onEnterRoom(RecordFileListEntity record);
    void onShowStart(RecordFileListEntity finished);
    void onRtmpStart(RecordFileListEntity next);
    void onUpdateVideoStatus(RecordFileListEntity current);
    void onRtmpFinish(RecordFileListEntity current);
    void onShowStop(RecordFileListEntity current);
    void onLeaveRoom(RecordFileListEntity previous);
}
