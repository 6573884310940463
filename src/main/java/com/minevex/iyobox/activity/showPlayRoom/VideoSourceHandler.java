/*
 * Loads the room's current video into the player. A response is used only when the model, its
 * video info and a non-empty source list are all present. The first source's hd_url and
 * video_length go to playerController.setVideo, playback starts, the video name is saved on the
 * room and message 12 is posted to messageHandler. Any other response, or a failure, leaves the
 * player untouched.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.app.Activity;

import com.minevex.iyobox.model.studioutils.ShowPlayRoomVideoSourceModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class VideoSourceHandler extends ActivityResponseHandler<Activity> {
    final GuestShowPlayRoom room;

    VideoSourceHandler(GuestShowPlayRoom guestShowPlayRoom, Activity activity) {
        super(activity);
        this.room = guestShowPlayRoom;
    }

    @Override
    public void onResponseSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        ShowPlayRoomVideoSourceModel showPlayRoomVideoSourceModel = JsonUtil.fromJson(new String(responseBody), ShowPlayRoomVideoSourceModel.class);
        // The chained checks stop at the first null, so get(0) below is reached only when there is
        // at least one source.
        if (showPlayRoomVideoSourceModel != null && showPlayRoomVideoSourceModel.getTroom_video_info() != null
                && showPlayRoomVideoSourceModel.getTroom_video_info().getVideo_soure_info() != null
                && !showPlayRoomVideoSourceModel.getTroom_video_info().getVideo_soure_info().isEmpty()) {
            // Only index 0 is used, and any further sources in the list are ignored.
            this.room.playerController.setVideo(showPlayRoomVideoSourceModel.getTroom_video_info().getVideo_soure_info().get(0).getHd_url(), showPlayRoomVideoSourceModel.getTroom_video_info().getVideo_soure_info().get(0).getVideo_length());
            this.room.playerController.start();
            this.room.videoName = showPlayRoomVideoSourceModel.getTroom_video_info().getVideo_name();
            this.room.messageHandler.sendEmptyMessage(12);
        }
    }

    @Override
    public void onResponseFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
    }
}
