/*
 * Holds one show-room record entity in a public mutable field.
 */
package com.minevex.iyobox.event;

import com.minevex.iyobox.model.starHistory.ShowRoomRecordSecondShowListModel;

public class RecordEntry {

    public ShowRoomRecordSecondShowListModel.SroomShowRecordListEntity record;
}
