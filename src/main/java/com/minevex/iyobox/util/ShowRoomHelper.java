/*
 * Request helper. loadRecordStart sends the record start request, parses the body and calls at
 * most one of the callback's two methods. requestRecordStart is only an alias.
 */
package com.minevex.iyobox.util;

import android.content.Context;

import com.minevex.iyobox.httpserver.ShowRecordApi;
import com.minevex.iyobox.model.ShowRoomRecordStartModel;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * Loads a show record's start data (ShowRoomRecordStart) and hands the parsed model to the
 * record players' callback; no record info or a failed request reports onFailure.
 */
public class ShowRoomHelper {

    public static void loadRecordStart(Context context, String userId, String showRecordId, final ShowRoomRecordCallback callback) {
        // The context is the handler's owner. If it is an Activity that has been destroyed by the
        // time the answer arrives, neither callback method runs.
        ShowRecordApi.startShowRecord(userId, showRecordId, new ActivityResponseHandler<Context>(context) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The body is decoded with the platform default charset. A null model, or one
                // without sroom_show_record_info, is reported the same way as a network error.
                ShowRoomRecordStartModel model = JsonUtil.fromJson(new String(responseBody), ShowRoomRecordStartModel.class);
                if (model != null && model.sroom_show_record_info != null) {
                    callback.onSuccess(model);
                } else {
                    callback.onFailure();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                callback.onFailure();
            }
        });
    }

    public static void requestRecordStart(Context context, String userId, String showRecordId, ShowRoomRecordCallback callback) {
        loadRecordStart(context, userId, showRecordId, callback);
    }
}
