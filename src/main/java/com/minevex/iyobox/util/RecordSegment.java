/*
 * Plain holder for one timed piece of a recording: its duration, its record entry and the entry
 * that follows it.
 */
package com.minevex.iyobox.util;

import com.minevex.iyobox.model.starHistory.OpreationRecordModel.RecordFileListEntity;

public class RecordSegment {
    public int duration;
    public RecordFileListEntity entity;
    public RecordFileListEntity nextEntity;
    final PlayRecordControllerHelper helper;

    public RecordSegment(PlayRecordControllerHelper helper) {
        this.helper = helper;
    }
}
