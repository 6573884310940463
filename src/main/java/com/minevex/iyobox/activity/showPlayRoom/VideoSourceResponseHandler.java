/*
 * Loads a video into the player and holds it paused while restoring the room's saved state. On a
 * usable reply, the first source URL is stored in currentUserId and passed to playerController
 * with its length. Playback is paused, and if needFetchVideo is set the player seeks once to
 * videoPlayTime. When videoStatus is 2, isLoading is set so SeekCompleteListener2 starts playback
 * once a seek completes. The handler then records the id and name and sends main handler message
 * 10. Empty replies and failures are ignored.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.app.Activity;

import com.minevex.iyobox.model.studioutils.ShowPlayRoomVideoSourceModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class VideoSourceResponseHandler extends
        ActivityResponseHandler<Activity> {
    final HosterShowPlayRoom room;
    final String videoId;

    VideoSourceResponseHandler(HosterShowPlayRoom room, Activity context,
                               String id) {
        super(context);
        this.room = room;
        videoId = id;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] responseBody) {
        final String json = new String(responseBody);
        ShowPlayRoomVideoSourceModel videoSourceModel = JsonUtil.fromJson
                (json, ShowPlayRoomVideoSourceModel.class);
        // playerController is used without a null check, so it must exist when the reply arrives.
        if (videoSourceModel != null && videoSourceModel.getTroom_video_info() != null
                && videoSourceModel.getTroom_video_info().getVideo_soure_info() != null
                && !videoSourceModel.getTroom_video_info().getVideo_soure_info().isEmpty()) {

            room.currentUserId = videoSourceModel.getTroom_video_info().getVideo_soure_info().get(0).getHd_url();
            room.playerController.setVideo(
                    room.currentUserId,
                    videoSourceModel.getTroom_video_info().getVideo_soure_info().get(0).getVideo_length());//视频长度
            // Paused before the optional seek; only SeekCompleteListener2 with isLoading set
            // restarts playback.
            room.playerController.pause();
            if (room.needFetchVideo) {
                room.playerController.seekTo(room.videoPlayTime);
                // Cleared so the saved position is applied only once each time the flag is set.
                room.needFetchVideo = false;
            }
            if (room.videoStatus == 2) {
                room.isLoading = true;
            }
            room.playingVideoId = videoId;
            room.videoName = videoSourceModel.getTroom_video_info().getVideo_name();//视频名称
            room.mainHandler.sendEmptyMessage(10);
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes,
                          Throwable throwable) {
    }
}
