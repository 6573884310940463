/*
 * Handles the server reply to a room settings update. With errorid 1 it posts a TitleSubtitle
 * event built from whichever of the room's name and intro are non-empty. If the request came from
 * the host, it also posts a room event chosen by pipStatus. It then shows a success toast. Any
 * other error id shows the server's message or a generic error. A null parse result and a
 * transport failure both show the empty-response toast.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.data.extra.TitleSubtitle;
import com.minevex.iyobox.model.twoPointZeroPieceModel.TelecastRoomReSetModel;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class RoomSetResponseHandler extends ActivityResponseHandler<Activity> {
    final TwoPointZeroHosterShowPlayRoom room;
    /**
     * Set by the creator. A successful reply posts the pipStatus room event only when this is
     * true.
     */
    final boolean fromHost;

    RoomSetResponseHandler(TwoPointZeroHosterShowPlayRoom room, Activity activity, boolean fromHost) {
        super(activity);
        this.room = room;
        this.fromHost = fromHost;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        TelecastRoomReSetModel model = JsonUtil.fromJson(
                new String(responseBody), TelecastRoomReSetModel.class);
        if (model == null) {
            ToastUtils.showToast(room, R.string.toast_response_null);
            return;
        }

        switch (model.errorid) {
            case 1:
                LogUtil.log("setSet", "isNotifyHuaZhongHua" + fromHost);
                // Only the non-empty fields are set, so subscribers see the other field at its
                // default. When both are empty, no event is posted.
                if (!TextUtils.isEmpty(room.roomName) && !TextUtils.isEmpty(room.roomIntro)) {
                    TitleSubtitle event = new TitleSubtitle();
                    event.subtitle = room.roomIntro;
                    event.title = room.roomName;
                    EventBus.getInstance().post(event);
                } else if (!TextUtils.isEmpty(room.roomName)) {
                    TitleSubtitle event = new TitleSubtitle();
                    event.title = room.roomName;
                    EventBus.getInstance().post(event);
                } else if (!TextUtils.isEmpty(room.roomIntro)) {
                    TitleSubtitle event = new TitleSubtitle();
                    event.subtitle = room.roomIntro;
                    EventBus.getInstance().post(event);
                }

                if (fromHost) {
                    // Any value other than exactly "ON", including a different letter case, takes
                    // the 314 branch.
                    if (room.pipStatus.equals("ON")) {
                        room.postRoomEvent("", 313);
                    } else {
                        room.postRoomEvent("", 314);
                    }
                }

                ToastUtils.showToastText(room, "亲~设置成功");
                break;

            default:
                // Prefers the server's errorinfo text and falls back to the generic service error
                // string when that text is null or empty.
                if (TextUtils.isEmpty(model.errorinfo)) {
                    ToastUtils.showToast(room, R.string.toast_service_error);
                } else {
                    ToastUtils.showToastText(room, model.errorinfo);
                }
                break;
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtils.showToast(room, R.string.toast_response_null);
    }
}
