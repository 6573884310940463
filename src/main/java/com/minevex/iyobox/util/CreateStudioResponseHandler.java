/*
 * Handles the server reply to a studio-creation request. The body is parsed as JSON into a
 * CreateStudioModel. An errorid of 1 goes straight on to joining the room through
 * ShowPlayRoomServerUtils.joinRoom. Any other result only shows a toast: the server's errorinfo
 * when present, otherwise a generic service error. A body that cannot be parsed gets a parse-error
 * message, and a failed request gets the HTTP-error message.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.studioutils.CreateStudioModel;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

final class CreateStudioResponseHandler extends ActivityResponseHandler {
    final Context context;
    final String userId;
    final String troomId;

    CreateStudioResponseHandler(Object owner, Context context, String userId, String troomId) {
        super(owner);
        this.context = context;
        this.userId = userId;
        this.troomId = troomId;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        CreateStudioModel model = JsonUtil.fromJson(new String(responseBody), CreateStudioModel.class);
        if(model != null) {
            switch (model.errorid) {
                case 1:
                    // userId fills both of the first two id arguments and the next three values
                    // are empty; the final flag is false here, while DetectRoomEnterListener
                    // passes true.
                    ShowPlayRoomServerUtils.joinRoom(context, userId, userId, troomId, "", "", "", false);
                    break;
                default:
                    if(TextUtils.isEmpty(model.errorinfo)) {
                        ToastUtils.showToast(context, R.string.service_error);
                    } else {
                        ToastUtils.showToastText(context, model.errorinfo);
                    }
                    break;
            }
        } else {
            ToastUtils.showToast(context, R.string.set_error);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable) {
        ToastUtils.showToast(context, R.string.http_error);
    }
}
