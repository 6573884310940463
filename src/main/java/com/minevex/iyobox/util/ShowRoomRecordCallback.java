/*
 * Declares the two outcomes a record-start listener receives.
 */
package com.minevex.iyobox.util;

import com.minevex.iyobox.model.ShowRoomRecordStartModel;

public interface ShowRoomRecordCallback {

    public void onFailure();

    public void onSuccess(ShowRoomRecordStartModel entity);
}
