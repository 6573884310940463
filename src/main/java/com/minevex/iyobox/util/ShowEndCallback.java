/*
 * Handles the reply to an end-show request. When the parsed ShowRoomShowEndEntity has errorid 1,
 * the room is started again through ShowPlayRoomServerUtils.startRoom with the captured parameters
 * and a ticket count of 0. Any other reply, a null parse or a network failure does nothing
 * further, so nothing signals the end of the flow in those cases.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.util.Log;

import com.minevex.iyobox.model.room.ShowRoomShowEndEntity;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

final class ShowEndCallback extends ActivityResponseHandler {

    final Context context;
    final String userId;
    final String localAccountType;
    final String troomType;
    final String playtype;
    final String telecastNumber;
    final String roomPwd;

    ShowEndCallback(Object object, Context context1, String userid, String localaccountType, String troom_type, String ptype, String telenumber, String rpwd) {
        super(object);
        context = context1;
        userId = userid;
        localAccountType = localaccountType;
        troomType = troom_type;
        playtype = ptype;
        telecastNumber = telenumber;
        roomPwd = rpwd;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String jsonStr = new String(responseBody);
        Log.i("1111", "showRoomShowEnd" + new String(responseBody));
        ShowRoomShowEndEntity entity = JsonUtil.fromJson(jsonStr, ShowRoomShowEndEntity.class);
        if (entity != null && entity.errorid == 1) {
            // The ticket count is fixed at 0 here because this class captures none to carry over.
            ShowPlayRoomServerUtils.startRoom(context, userId, localAccountType, troomType, playtype, telecastNumber, roomPwd, 0);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

    }
}
