/*
 * Starts recording a show room through ShowRecordApi and routes the result, via
 * ShowRoomRecordHandler and handleStartResult, to a ShowRoomRecordCallback held in static state.
 */
package com.minevex.iyobox.util;

import android.content.Context;

import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.ShowRecordApi;
import com.minevex.iyobox.httpserver.ShowRoomApi;
import com.minevex.iyobox.model.ShowRoomRecordStartModel;

public class RecordStarter {
    private static String userId;
    static ShowRoomRecordCallback callback;

    public static void start(Context context, String roomId, String userId, ShowRoomRecordCallback callback) {
        RecordStarter.userId = userId;
        // Static, so a second start before the first result arrives replaces the callback and both
        // results reach the newer one.
        RecordStarter.callback = callback;
        new ShowRoomApi();
        ShowRecordApi.startShowRecord(roomId, userId, new ShowRoomRecordHandler(context, context, roomId));
    }

    static void handleStartResult(Context context, ShowRoomRecordStartModel model, String roomId) {
        // Only errorid 1 counts as success; any other value shows a failure toast and calls
        // onFailure when a callback is set.
        switch (model.errorid) {
            case 1:
                notifySuccess(context, model, roomId);
                break;
            default:
                Toaster.showToast(context, R.string.page_show_room_record_failed);
                if (callback != null) {
                    callback.onFailure();
                }
                break;
        }
    }

    private static void notifySuccess(Context context, ShowRoomRecordStartModel model, String roomId) {
        if (callback != null) {
            callback.onSuccess(model);
        }
    }
}
