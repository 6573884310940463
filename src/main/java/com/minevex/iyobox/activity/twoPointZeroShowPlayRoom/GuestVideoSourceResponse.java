/*
 * From the first video source in the reply, picks a URL and hands it with the video length to the
 * player controller. Then starts or pauses according to the mode given at construction. Next it
 * stores the video name, posts it with the room's episode count as a NamedCount event, and sends
 * handler message 12. A failure, null parse, errorid other than 1 or an empty source list changes
 * nothing.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;
import android.text.TextUtils;

import com.minevex.iyobox.data.extra.NamedCount;
import com.minevex.iyobox.model.studioutils.ShowPlayRoomVideoSourceModel;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class GuestVideoSourceResponse extends ActivityResponseHandler<Activity> {

    final TwoPointZeroGuestShowPlayRoom room;
    /**
     * 1 starts playback after loading; any other value leaves the video loaded but paused.
     */
    final int mode;

    GuestVideoSourceResponse(TwoPointZeroGuestShowPlayRoom guestShowPlayRoom,
                             Activity activity, int mode) {
        super(activity);
        this.room = guestShowPlayRoom;
        this.mode = mode;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        String streamUrlStr = new String(bytes);
        ShowPlayRoomVideoSourceModel showPlayRoomVideoSourceModel =
                JsonUtil.fromJson(streamUrlStr, ShowPlayRoomVideoSourceModel.class);
        if (showPlayRoomVideoSourceModel != null &&
                showPlayRoomVideoSourceModel.getErrorid() == 1) {
            if (showPlayRoomVideoSourceModel.getTroom_video_info().getVideo_soure_info().size() != 0) {
                // Preference order is super_clearurl, then hd_url, then ordinary_url, which is
                // used even when empty. A source with only hd and ordinary URLs plays the hd one.
                if (!TextUtils.isEmpty(showPlayRoomVideoSourceModel.getTroom_video_info().
                        getVideo_soure_info().get(0).getSuper_clearurl())) {
                    room.lastAction = showPlayRoomVideoSourceModel.getTroom_video_info().
                            getVideo_soure_info().get(0).getSuper_clearurl();
                } else if (!TextUtils.isEmpty(showPlayRoomVideoSourceModel.getTroom_video_info().
                        getVideo_soure_info().get(0).getHd_url())) {
                    room.lastAction = showPlayRoomVideoSourceModel.getTroom_video_info().
                            getVideo_soure_info().get(0).getHd_url();
                } else {
                    room.lastAction = showPlayRoomVideoSourceModel.getTroom_video_info().
                            getVideo_soure_info().get(0).getOrdinary_url();
                }
                // The first source's video length goes into retryCount and is passed to setVideo
                // together with the chosen URL.
                room.retryCount = showPlayRoomVideoSourceModel.getTroom_video_info().
                        getVideo_soure_info().get(0).getVideo_length();
                room.playerController.setVideo(room.lastAction, room.retryCount);
                if (mode == 1) {
                    room.playerController.start();
                } else {
                    room.playerController.pause();
                }
                room.pendingText = showPlayRoomVideoSourceModel.getTroom_video_info().getVideo_name();
                NamedCount namedCount = new NamedCount();
                namedCount.name = room.pendingText;
                // unusedCount is the episode count stored by GuestTelecastStatusResponse. It holds
                // whatever that handler last stored, or its initial value if that handler has not
                // run.
                namedCount.count = room.unusedCount;
                EventBus.getDefault().post(namedCount);
                room.messageHandler.sendEmptyMessage(12);
            }
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

    }

}
