/*
 * Completes the broadcast start begun by RoomEnterUtils.startBroadcast. It parses the show-start
 * reply, fills the intent prepared by openRoomActivity with the server's room details and starts
 * it. Every outcome ends with one call to RoomEnterUtils.roomListener when it is set: onConfirm
 * after the activity starts, onCancel otherwise.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.content.Intent;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.room.ShowRoomShowStartEntity;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

final class ShowRoomShowStartHandler extends ActivityResponseHandler {

    /**
     * Built by openRoomActivity with its extras and target class; this handler adds to it and
     * starts it.
     */
    final Intent intent;
    final String userId;
    final Context context;

    ShowRoomShowStartHandler(Object ownerObject, Intent intent, String userId, Context context) {
        super(ownerObject);
        this.intent = intent;
        this.userId = userId;
        this.context = context;
    }

    @Override
    public void onSuccess(int statusCode, Header[] responseHeaders,
            byte[] responseBody) {

        final ShowRoomShowStartEntity output = JsonUtil.fromJson(new String(
                responseBody), ShowRoomShowStartEntity.class);

        // A null parse is reported like any other failed start.
        if (output != null) {
            if (output.errorid == 1) {
                // putExtra replaces same-named extras, so RoomID, myID, nickname, imgurl,
                // roomUserId, rtmpUrl, intro and isShowBuyTicket take the start reply's values.
                // newoproomid is added beside the earlier oproomid.
                intent.putExtra("RoomID", String.valueOf(output.getSroom_id()));
                intent.putExtra("myID", userId);
                intent.putExtra("newoproomid", output.getSroom_oproom_id());
                intent.putExtra("nickname", output.getSroom_username());
                intent.putExtra("imgurl", output.getSroom_avatar());
                intent.putExtra("roomUserId",
                        String.valueOf(output.getSroom_userid()));
                intent.putExtra("rtmpUrl", output.getRtmp_url());
                intent.putExtra("intro",output.getSroom_intro());
                intent.putExtra("isShowBuyTicket",output.getShowTicketsButton());
                context.startActivity(intent);
                if (RoomEnterUtils.roomListener != null) {
                    RoomEnterUtils.roomListener.onConfirm();
                }
            } else if (output.errorid == 4) {
                Toaster.showToastText(context, "一次只能开启一个直播");
                if (RoomEnterUtils.roomListener != null) {
                    RoomEnterUtils.roomListener.onCancel();
                }
            } else {
                Toaster.showToast(context, R.string.enterroom_fail);
                if (RoomEnterUtils.roomListener != null) {
                    RoomEnterUtils.roomListener.onCancel();
                }
            }
        } else {
            Toaster.showToast(context, R.string.enterroom_fail);
            if (RoomEnterUtils.roomListener != null) {
                RoomEnterUtils.roomListener.onCancel();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] responseHeaders,
            byte[] responseBody, Throwable error) {

        // Request failures use the operation-failed toast rather than the enter-room one.
        Toaster.showToast(context, R.string.toast_operation_fail);
        if (RoomEnterUtils.roomListener != null) {
            RoomEnterUtils.roomListener.onCancel();
        }
    }
}
