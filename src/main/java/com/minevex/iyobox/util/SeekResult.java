/*
 * Holds a seek outcome: the record entry to play and the offset into it.
 */
package com.minevex.iyobox.util;

import com.minevex.iyobox.model.starHistory.OpreationRecordModel;

public class SeekResult {
    public OpreationRecordModel.RecordFileListEntity record;
    public int offset;
    final PlayRecordControllerHelper helper;

    public SeekResult(PlayRecordControllerHelper helper) {
        this.helper = helper;
    }
}
