/*
 * Brings local playback in line with the play status reported by the server. Only a reply with
 * errorid 1 is handled, and only while mVideoPlayer exists. If the server reports a different
 * video id, loadVideoInfo is called for that id. If the id matches, local and server positions are
 * compared and playerController seeks, starts or pauses. Main handler message 13 is sent after
 * either branch. Parse failures, other error ids and network failures change nothing.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.app.Activity;

import com.minevex.iyobox.model.studioutils.ShowPlayRoomPlayStatusModel;
import com.minevex.iyobox.model.studioutils.ShowPlayRoomPlayStatusModel.troom_video_info;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class PlayStatusResponseHandler extends ActivityResponseHandler<Activity> {
    final HosterShowPlayRoom room;

    PlayStatusResponseHandler(HosterShowPlayRoom room, Activity context) {
        super(context);
        this.room = room;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        final String json = new String(responseBody);
        final ShowPlayRoomPlayStatusModel model = JsonUtil.fromJson(json, ShowPlayRoomPlayStatusModel.class);
        if (model != null && model.getErrorid() == 1 && room.mVideoPlayer != null) {
            // Read before branching, so the drift check uses the local position at the time the
            // reply arrives.
            int currentTime = room.mVideoPlayer.getCurrentPosition(); // 本地时间
            troom_video_info videoInfo = model.getTroom_info().getTroom_video_info();
            // The server id is compared as a string, e.g. 42 becomes "42". playingVideoId must be
            // non-null here, because equals is called on it.
            if (!room.playingVideoId.equals(String.valueOf(videoInfo.getVideo_id()))) {
                // Loading a different video does no seek, start or pause in this call.
                room.loadVideoInfo(String.valueOf(videoInfo.getVideo_id()));
            } else {
                int sTime = videoInfo.getVideo_play_time();//服务器当前播放时间
                // Converted to a string for the "1"/"2" checks. In the drift branch, any other
                // value such as 0 only seeks.
                String status = String.valueOf(videoInfo.getVideo_status());
                // A drift of 30 s or more (30 * 1000 ms) forces a seek to the server time, e.g.
                // local 95000 vs server 60000. After that, status 1 plays and status 2 pauses.
                if (Math.abs(currentTime - sTime) >= 30 * 1000) {
                    room.playerController.seekTo(sTime);
                    if (status.equals("1")) {
                        room.playerController.start();
                    } else if (status.equals("2")) {
                        room.playerController.pause();
                    }
                } else {
                    // Within 30 s, status 1 still reseeks and plays. Otherwise a set isMuted is
                    // consumed once to resume playback, and any other case pauses.
                    if (status.equals("1")) {
                        room.playerController.seekTo(sTime);
                        room.playerController.start();
                    } else if (room.isMuted) {
                        room.isMuted = false;
                        room.playerController.start();
                    } else {
                        room.playerController.pause();
                    }
                }
            }
            // Sent for both the different-video branch and the same-video branch.
            room.mainHandler.sendEmptyMessage(13);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                          Throwable error) {
    }
}
