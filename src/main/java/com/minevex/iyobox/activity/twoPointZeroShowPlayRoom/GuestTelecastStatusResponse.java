/*
 * On errorid 1, stores the reported video fields on the room and sends handler message 10. Other
 * outcomes show a toast or the room's end dialog. Toasts here use room.context rather than the
 * room itself.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.studioutils.TelecastRoomPlayStatusInfoModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * Reads the room's current video id, episode number and status, and keeps them on the room.
 */
class GuestTelecastStatusResponse extends ActivityResponseHandler<Activity> {

    final TwoPointZeroGuestShowPlayRoom room;

    GuestTelecastStatusResponse(TwoPointZeroGuestShowPlayRoom guestShowPlayRoom, Activity activity) {
        super(activity);
        this.room = guestShowPlayRoom;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        String json = new String(bytes);
        TelecastRoomPlayStatusInfoModel telecastRoomPlayStatusInfo =
                JsonUtil.fromJson(json, TelecastRoomPlayStatusInfoModel.class);
        if (telecastRoomPlayStatusInfo != null) {
            if (telecastRoomPlayStatusInfo.errorid == 1) {
                // GuestPlayStatusResponse compares against this string to decide whether to switch
                // videos.
                room.currentVideoName = String.valueOf(telecastRoomPlayStatusInfo.troom_info.troom_video_info.video_id);
                // GuestVideoSourceResponse later posts this episode count in its NamedCount event.
                room.unusedCount = telecastRoomPlayStatusInfo.troom_info.troom_video_info.cur_episodes_nums;
                room.videoStatus = telecastRoomPlayStatusInfo.troom_info.troom_video_info.video_status;
                // Sent only after all three fields are set.
                room.messageHandler.sendEmptyMessage(10);
            } else if (TextUtils.isEmpty(telecastRoomPlayStatusInfo.errorinfo)) {
                ToastUtils.showToast(room.context, R.string.session_time_out);
            } else if (telecastRoomPlayStatusInfo.errorid == 4) {
                room.showEndDialog();
            } else {
                ToastUtils.showToast(room.context, R.string.problem_from_server);
            }
        } else {
            // A null parse and a transport failure use different toasts.
            ToastUtils.showToast(room.context, R.string.server_problem_text);
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        ToastUtils.showToast(room.context, R.string.server_error);
    }

}
