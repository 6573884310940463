/*
 * Timer step for record playback: each run moves the helper's currentTime on by 1000 and
 * dispatches, in order, the records from recordIndex whose times have passed.
 */
package com.minevex.iyobox.util;

import com.minevex.iyobox.model.starHistory.OpreationRecordModel;

import java.util.TimerTask;

class TimerTickTask extends TimerTask {
    final PlayRecordControllerHelper helper;

    TimerTickTask(PlayRecordControllerHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.currentTime += 1000;
        OpreationRecordModel.RecordFileListEntity record;
        for (int idx = helper.recordIndex; idx < helper.recordModel.RecordFileList.size(); idx++) {
            record = helper.recordModel.RecordFileList.get(helper.recordIndex);
            // TimeStamp is scaled by 1000 to match currentTime; a TimeStamp of 5 fires on the run
            // that takes currentTime from 5000 to 6000.
            if (helper.currentTime > (long) record.TimeStamp * 1000) {
                helper.recordIndex++;
                helper.dispatchRecord(record);
            }
        }
    }
}
