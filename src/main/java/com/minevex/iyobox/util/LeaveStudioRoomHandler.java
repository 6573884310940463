/*
 * Handles the leave-room reply. The callback hears only of success, on errorid 1. Every other
 * outcome, including an unparseable reply or a transport failure, shows a toast and never calls
 * onFailure.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.studioutils.LeaveStudioRoomModel;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

final class LeaveStudioRoomHandler extends ActivityResponseHandler {
    final StudioRoomCallback callback;
    final Context context;

    LeaveStudioRoomHandler(Object owner, StudioRoomCallback c, Context ctx) {
        super(owner);
        callback = c;
        context = ctx;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // An unparseable reply falls through to the no-network toast below.
        LeaveStudioRoomModel model = JsonUtil.fromJson(new String(responseBody), LeaveStudioRoomModel.class);
        if (model != null) {
            switch (model.errorid) {
                case 1:
                    if(callback !=null){
                        callback.onSuccess();
                    }
                    break;
                default:
                    // Prefers the server's errorinfo; an empty or null value gives the generic
                    // response-error toast.
                    if (TextUtils.isEmpty(model.errorinfo)) {
                        Toaster.showToast(context, R.string.toast_response_error);
                    } else {
                        Toaster.showToastText(context, model.errorinfo);
                    }
                    break;
            }
        } else {
            Toaster.showToast(context, R.string.string_no_network);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] h, byte[] errorResponse, Throwable e) {
        Toaster.showToast(context, R.string.toast_network_error);
    }
}
