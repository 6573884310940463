/*
 * Handles the reply to the close-room request sent by RoomEnterUtils.checkRoomStatus and, when the
 * close succeeds, continues into room detection. On errorid 1 it copies the target video, room
 * type and host choice into RoomEnterUtils statics. It then sends detectShowRoomEnter with a
 * RoomDetectCallback wrapped around a RoomDetectRequest. Any other result only shows a toast.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.ShowRoomApi;
import com.minevex.iyobox.model.studioutils.CloseStudioRoomModel;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

final class CloseStudioRoomHandler extends ActivityResponseHandler {

    final String newVideoId;
    final String newRoomType;
    final boolean isHoster;
    final String userId;
    final String troomId;
    /**
     * Holds the SRoomType constructor argument and is sent as the room type of the detect request.
     */
    final String telecastNumber;
    final Context context;

    CloseStudioRoomHandler(Object ownerObject, String newVideoId, String newRoomType, boolean asHost, String userID, String troomId, String SRoomType, Context context) {
        super(ownerObject);
        this.newVideoId = newVideoId;
        this.newRoomType = newRoomType;
        this.isHoster = asHost;
        this.userId = userID;
        this.troomId = troomId;
        this.telecastNumber = SRoomType;
        this.context = context;
    }

    @Override
    public void onSuccess(int statusCode, Header[] responseHeaders,
            byte[] responseBody) {

        final CloseStudioRoomModel closeRoom = JsonUtil.fromJson(new String(
                responseBody), CloseStudioRoomModel.class);

        if (closeRoom != null) {

            switch (closeRoom.errorid) {
                case 1:
                    // These statics must be set before the detect request, since later steps such
                    // as openRoomActivity read them. roomListener is left as an earlier entry call
                    // set it.
                    RoomEnterUtils.newVideoId = newVideoId;
                    RoomEnterUtils.newRoomType = newRoomType;
                    RoomEnterUtils.switchVideoFlag = "F";
                    RoomEnterUtils.startAsHost = isHoster;

                    final ShowRoomApi api = new ShowRoomApi();

                    api.detectShowRoomEnter(userId, troomId, telecastNumber,
                            newRoomType, newVideoId,
                            new RoomDetectCallback(new RoomDetectRequest(context, newRoomType, context, userId, newVideoId, troomId, telecastNumber, isHoster), context));

                    break;

                default:
                    // The server's errorinfo text is preferred; the generic enter-room failure
                    // string is the fallback.
                    if (TextUtils.isEmpty(closeRoom.errorinfo)) {
                        Toaster.showToast(context, R.string.enterroom_fail);
                    } else {
                        Toaster.showToastText(context, closeRoom.errorinfo);
                    }
                    break;
            }
        } else {
            // A body that does not parse shows the update failure toast and goes no further.
            Toaster.showToast(context, R.string.update_fail);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] responseHeaders,
            byte[] responseBody, Throwable error) {

        Toaster.showToast(context, R.string.toast_operation_fail);
    }

}
