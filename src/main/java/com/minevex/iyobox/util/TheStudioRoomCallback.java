/*
 * Handles the reply to a studio room load. A parsed TheStudioRoomModel with errorid 1 goes to
 * request.videoSender.callback.onRoomLoaded when that callback is set. Other error ids, a null
 * parse and network failures show a toast using request.context.
 */
package com.minevex.iyobox.util;

import android.text.TextUtils;
import android.util.Log;

import com.minevex.iyobox.model.thestudio.TheStudioRoomModel;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class TheStudioRoomCallback extends ActivityResponseHandler {
    /**
     * Supplies both the Context for toasts and the videoSender whose callback receives the loaded
     * model.
     */
    final GiftSendCallback request;

    TheStudioRoomCallback(GiftSendCallback request, final Object callbackTarget) {
        super(callbackTarget);
        this.request = request;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String jsonStr = new String(responseBody);
        TheStudioRoomModel roomModel = JsonUtil.fromJson(jsonStr, TheStudioRoomModel.class);

        if (roomModel != null) {
            if (roomModel.errorid == 1) {
                // A missing callback drops the loaded model silently; no toast or retry follows.
                if (request.videoSender.callback != null) {
                    Log.i("nvshen", "帅气如我：update");
                    request.videoSender.callback.onRoomLoaded(roomModel);
                }
            } else {
                if (TextUtils.isEmpty(roomModel.errorinfo)) {
                    ToastUtils.showToast(request.context, 2131165452);
                } else {
                    ToastUtils.showToastText(request.context, roomModel.errorinfo);
                }
            }
        } else {
            ToastUtils.showToast(request.context, 2131165359);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtils.showToast(request.context, 2131165288);
    }
}
