/*
 * Handles a room-detect reply using its own captured parameters. A parsed ShowRoomDetectEntity
 * normally goes to RoomEnterUtils.handleDetectResult. The exception is a VIDEO play type whose
 * room play state is "WU", which navigates straight to MyScreeningRoomActivity instead. When
 * parsing gives null, or the request fails, RoomEnterUtils.roomListener gets onCancel, after a
 * toast in the failure case.
 */
package com.minevex.iyobox.util;

import android.content.Context;

import com.minevex.iyobox.activity.MyScreeningRoomActivity;
import com.minevex.iyobox.model.room.ShowRoomDetectEntity;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

final class RoomDetectRequest extends ActivityResponseHandler {

    final String playType;
    final Context context;
    final String telecastNumber;
    final String userId;
    final String troomtype;
    final String roomPassWord;
    final boolean isHoster;

    RoomDetectRequest(final Object owner, String playtype, Context context, String telenumber, String userid, String troom_type, String pwd, boolean hoster) {
        super(owner);
        playType = playtype;
        this.context = context;
        telecastNumber = telenumber;
        userId = userid;
        troomtype = troom_type;
        roomPassWord = pwd;
        isHoster = hoster;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String    jsonStr = new String(responseBody);
        ShowRoomDetectEntity entity  = JsonUtil.fromJson(jsonStr, ShowRoomDetectEntity.class);
        if (entity != null) {
            // playType.equals is called on the field, so it must be non-null, while the
            // constant-first equals tolerates a null play state. For example, playType "VIDEO"
            // with state "WU" opens the screening room and skips handleDetectResult entirely.
            if (playType.equals("VIDEO") && "WU".equals(entity.getSroom_play_state())) {
                ActivityNavigator.navigate(context, MyScreeningRoomActivity.class);
            } else {
                RoomEnterUtils.handleDetectResult(context, entity, telecastNumber, userId, troomtype, roomPassWord, playType, userId, isHoster);
            }
        } else {
            if (RoomEnterUtils.roomListener != null) {
                RoomEnterUtils.roomListener.onCancel();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

        ToastUtils.showToast(context, 2131165288);
        if (RoomEnterUtils.roomListener != null) {
            RoomEnterUtils.roomListener.onCancel();
        }
    }
}
