/*
 * Switches the room's player to a requested video. On a usable reply it passes the first source to
 * playerController and records videoId and the video name on the room. It then sends message
 * events 310 (carrying the id) and 312. When autoPlay is set, it also posts a Spacer event,
 * reloads gift info and sends chat action 1. Finally it reports the play state as true and sends
 * main handler message 10. Failures are ignored.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.app.Activity;

import com.minevex.iyobox.event.Spacer;
import com.minevex.iyobox.model.studioutils.ShowPlayRoomVideoSourceModel;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class PlayVideoResponseHandler extends
        ActivityResponseHandler<Activity> {
    final HosterShowPlayRoom room;
    /**
     * The caller's id is the one marked as playing; the reply is not read for an id.
     */
    final String videoId;
    /**
     * When true, the Spacer post, gift reload and chat message run as well.
     */
    final boolean autoPlay;

    PlayVideoResponseHandler(HosterShowPlayRoom room, Activity context,
                             String id, boolean autoPlay) {
        super(context);
        this.room = room;
        videoId = id;
        this.autoPlay = autoPlay;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] responseBody) {
        final String json = new String(responseBody);
        ShowPlayRoomVideoSourceModel videoSourceModel = JsonUtil.fromJson
                (json, ShowPlayRoomVideoSourceModel.class);
        // Nothing happens if parsing fails, the reply has no sources or playerController is null.
        // Only the first source's hd_url and length are used.
        if (videoSourceModel != null && videoSourceModel.getTroom_video_info() != null
                && videoSourceModel.getTroom_video_info().getVideo_soure_info() != null
                && !videoSourceModel.getTroom_video_info().getVideo_soure_info().isEmpty()
                && room.playerController != null) {
            room.playerController.setVideo(
                    videoSourceModel.getTroom_video_info().getVideo_soure_info().get(0).getHd_url(),
                    videoSourceModel.getTroom_video_info().getVideo_soure_info().get(0).getVideo_length());
            // Set only after setVideo, so later status replies compare against the new id.
            room.playingVideoId = videoId;
            room.videoName = videoSourceModel.getTroom_video_info().getVideo_name();//视频名称
            room.sendMessageEvent(videoId, 310);
            room.sendMessageEvent("", 312);
            if (autoPlay) {
                Spacer spacer = new Spacer();
                EventBus.getInstance().post(spacer);

                room.loadGiftsInfo();

                // The duration is read right after setVideo has been called.
                room.sendChatMessage(videoId, 1, 1, "0", room.mVideoPlayer.getDuration());
            }
            // Reported as playing whether or not autoPlay was set.
            room.notifyPlayState(true);
            room.mainHandler.sendEmptyMessage(10);
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes,
                          Throwable throwable) {
    }
}
