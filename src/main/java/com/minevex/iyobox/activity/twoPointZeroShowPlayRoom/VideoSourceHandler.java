/*
 * Handles the video source reply by taking entry 0 of the source list. It stores that entry's key,
 * URL and length, and the group id and name, on the room. It then decides the start position and
 * play state, calls room.playVideo, and sends message 10 to mRoomHandler. pendingVideoUrl and
 * videoLength stay on the room for UpdateStudioStateHandler to load into the player.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;
import android.text.TextUtils;

import com.minevex.iyobox.model.studioutils.ShowPlayRoomVideoSourceModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class VideoSourceHandler extends ActivityResponseHandler<Activity> {
    final TwoPointZeroHosterShowPlayRoom room;
    final String videoId;
    /**
     * When true, forces playFromStart so that playback restarts at 0.
     */
    final boolean autoPlay;

    VideoSourceHandler(TwoPointZeroHosterShowPlayRoom room, Activity activity, String videoId, boolean autoPlay) {
        super(activity);
        this.room = room;
        this.videoId = videoId;
        this.autoPlay = autoPlay;
    }

    @Override
    public void handleSuccess(int i, Header[] headers, byte[] bytes) {
        String result = new String(bytes);
        ShowPlayRoomVideoSourceModel model = JsonUtil.fromJson(result, ShowPlayRoomVideoSourceModel.class);
        if (model != null) {
            // Nothing is stored unless mPlayControl exists. getTroom_video_info() must be non-null
            // for the isEmpty check.
            if (room.mPlayControl != null
                    && !model.getTroom_video_info().getVideo_soure_info().isEmpty()) {
                LogUtil.info("ShowPlayStudioV2", "getVideoSourceInfo-获取视频源地址信息");
                // Stays 1 when starting from 0, drops to 0 when resuming, and is passed to
                // playVideo.
                int controlFlag = 1;
                room.currentVideoId = videoId;
                // Only entry 0 of the source list is used. An empty list drops the reply.
                room.sourceKey = model.getTroom_video_info().getVideo_soure_info().get(0)
                        .getSoure_key();
                // prefer the ordinary url, then the HD one
                if (!TextUtils.isEmpty(model.getTroom_video_info().getVideo_soure_info()
                        .get(0).getOrdinary_url())) {
                    room.pendingVideoUrl = model.getTroom_video_info().getVideo_soure_info().get(0)
                            .getOrdinary_url();
                } else if (!TextUtils.isEmpty(model.getTroom_video_info().getVideo_soure_info()
                        .get(0).getHd_url())) {
                    room.pendingVideoUrl = model.getTroom_video_info().getVideo_soure_info().get(0).getHd_url();
                } else {
                    room.pendingVideoUrl = model.getTroom_video_info()
                            .getVideo_soure_info().get(0).getOrdinary_url();
                }
                room.videoLength = model.getTroom_video_info().getVideo_soure_info().get(0).getVideo_length();
                room.videoGroupId = String.valueOf(model.getTroom_video_info().getVideo_group_id());
                room.pendingVideoName = model.getTroom_video_info().getVideo_name();
                // autoPlay only sets playFromStart and never clears it, so a true value left by
                // TelecastAddHandler also restarts playback from 0.
                if (autoPlay) {
                    room.playFromStart = true;
                }
                // With playFromStart false and playPosition 45000, startPosition becomes 45000,
                // playState keeps its value and controlFlag is 0. With it true, startPosition is 0
                // and playState is 1.
                if (room.playFromStart) {
                    room.startPosition = 0;
                    room.playState = 1;
                } else {
                    room.startPosition = room.playPosition;
                    controlFlag = 0;
                }
                room.playVideo(videoId, room.playState, room.startPosition, controlFlag, autoPlay);
                // Message 10 is sent only after playVideo returns.
                room.mRoomHandler.sendEmptyMessage(10);
            }
        }
    }

    @Override
    public void handleFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

    }
}
