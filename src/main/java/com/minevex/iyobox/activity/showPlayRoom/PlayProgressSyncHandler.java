/*
 * Keeps the guest's local player in step with the playback the room reports. The parsed status
 * gives the room's video id, play time and status. If chatText differs from that video id, the id
 * is passed to sendRoomMessage. Otherwise the player is seeked, started or paused depending on the
 * drift and the status. A null parse, a missing player or a failure does nothing.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.app.Activity;

import com.minevex.iyobox.model.studioutils.ShowPlayRoomPlayStatusModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class PlayProgressSyncHandler extends ActivityResponseHandler<Activity> {
    final GuestShowPlayRoom room;

    PlayProgressSyncHandler(GuestShowPlayRoom guestShowPlayRoom, Activity activity) {
        super(activity);
        this.room = guestShowPlayRoom;
    }

    @Override
    public void onResponseSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        ShowPlayRoomPlayStatusModel model = JsonUtil.fromJson(new String(responseBody), ShowPlayRoomPlayStatusModel.class);
        if (model != null && this.room.mVideoPlayer != null) {
            int current = this.room.mVideoPlayer.getCurrentPosition();
            ShowPlayRoomPlayStatusModel.troom_video_info videoInfo = model.getTroom_info().getTroom_video_info();
            // The id is compared as a string. A mismatch skips syncing for this response and only
            // sends the new id.
            if (!this.room.chatText.equals(String.valueOf(videoInfo.getVideo_id()))) {
                this.room.sendRoomMessage(String.valueOf(videoInfo.getVideo_id()));
            } else {
                int playTime = videoInfo.getVideo_play_time();
                String videoStatus = String.valueOf(videoInfo.getVideo_status());
                // Seek to the room's position once the local player drifts by 30 seconds or more
                if (Math.abs(current - playTime) >= 30000) {
                    // Example: a local position of 100000 ms against a room time of 140000 ms is a
                    // drift of 40000, so the player seeks to 140000.
                    this.room.playerController.seekTo(playTime);
                    // After a seek, status "1" starts playback and "2" pauses it. Any other status
                    // leaves the player as seekTo left it.
                    if ("1".equals(videoStatus)) {
                        this.room.playerController.start();
                    } else if ("2".equals(videoStatus)) {
                        this.room.playerController.pause();
                    }
                } else if ("2".equals(videoStatus)) {
                    // Example: a local position of 50000 against a room time of 60000 gives 80000,
                    // which is above 60000, so the player pauses at 50000 without seeking.
                    if (current + 30000 > playTime) {
                        this.room.playerController.pause();
                    } else {
                        this.room.playerController.seekTo(playTime);
                        this.room.playerController.pause();
                    }
                } else if (current + 30000 < playTime) {
                    this.room.playerController.start();
                }
            }
            // This is posted after either branch, including the case where the video ids differ.
            this.room.messageHandler.sendEmptyMessage(9);
        }
    }

    @Override
    public void onResponseFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
    }
}
