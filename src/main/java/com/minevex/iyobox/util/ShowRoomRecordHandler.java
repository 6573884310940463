/*
 * Handles the reply to a record-start request. A parsed ShowRoomRecordStartModel goes to
 * RecordStarter.startRecord, while an unparsed body or a failed request reports onFailure to the
 * shared RecordStarter.callback.
 */
package com.minevex.iyobox.util;

import android.content.Context;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.ShowRoomRecordStartModel;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

final class ShowRoomRecordHandler extends ActivityResponseHandler {

    final Context context;
    final String userId;

    ShowRoomRecordHandler(Object ownerObject, Context context, String userId) {
        super(ownerObject);
        this.context = context;
        this.userId = userId;
    }

    @Override
    public void onSuccess(int statusCode, Header[] responseHeaders,
            byte[] responseBody) {

        final ShowRoomRecordStartModel show = JsonUtil.fromJson(new String(
                responseBody), ShowRoomRecordStartModel.class);

        // Any parsed model is passed on whatever its error code, since none is checked here.
        if (show != null) {

            RecordStarter.startRecord(context, show, userId);
        } else if (RecordStarter.callback != null) {
            RecordStarter.callback.onFailure();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] responseHeaders,
            byte[] responseBody, Throwable error) {

        // Only the failed request shows a toast; both failure paths skip the callback when it is
        // null.
        Toaster.showToast(context, R.string.toast_operation_fail);
        if (RecordStarter.callback != null) {
            RecordStarter.callback.onFailure();
        }
    }
}
