/*
 * Loads the room's current video from the source response. It picks the best available URL and
 * passes it, with the video length, to the player controller. It can seek to a saved position,
 * then queues the title update and posts a video state event carrying the room ID. Errors, empty
 * source lists and request failures leave the room unchanged.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;
import android.text.TextUtils;

import com.minevex.iyobox.event.VideoStateHolder;
import com.minevex.iyobox.model.studioutils.ShowPlayRoomVideoSourceModel;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class VideoSourceResponseHandler extends ActivityResponseHandler<Activity> {

    final TwoPointZeroGuestShowPlayRoom room;
    final String videoName;

    VideoSourceResponseHandler(TwoPointZeroGuestShowPlayRoom activity, Activity context, String name) {
        super(context);
        room = activity;
        videoName = name;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        ShowPlayRoomVideoSourceModel model = JsonUtil.fromJson(new String(responseBody),ShowPlayRoomVideoSourceModel.class);
        if (model != null && model.getErrorid() == 1 &&
                model.getTroom_video_info().getVideo_soure_info().size() != 0) {
            // Quality order is super-clear, then HD, then ordinary. Only the first source entry is
            // used, and the ordinary URL is taken even if it is empty.
            if (!TextUtils.isEmpty(model.getTroom_video_info().getVideo_soure_info().get(0).getSuper_clearurl())) {
                room.lastAction = model.getTroom_video_info().getVideo_soure_info().get(0).getSuper_clearurl();
            } else if (!TextUtils.isEmpty(model.getTroom_video_info().getVideo_soure_info().get(0).getHd_url())) {
                room.lastAction = model.getTroom_video_info().getVideo_soure_info().get(0).getHd_url();
            } else {
                room.lastAction = model.getTroom_video_info().getVideo_soure_info().get(0).getOrdinary_url();
            }
            // The video length is stored in retryCount and passed as the second setVideo argument.
            room.retryCount = model.getTroom_video_info().getVideo_soure_info().get(0).getVideo_length();
            room.playerController.setVideo(room.lastAction, room.retryCount);
            // videoEnabled works as a one-shot resume flag: the load seeks to videoPlayTime once
            // and clears it, so later loads skip the seek.
            if (room.videoEnabled) {
                room.playerController.seekTo(room.videoPlayTime);
                room.videoEnabled = false;
            }
            if (room.videoStatus == 2) {
                room.isGiftShowing = true;
            }
            room.currentVideoName = videoName;
            // pendingText must be set before code 12 is sent, because the message handler reads it
            // when it shows the title.
            room.pendingText = model.getTroom_video_info().getVideo_name();
            room.messageHandler.sendEmptyMessage(12);
            VideoStateHolder videoState = new VideoStateHolder();
            videoState.state.setTroomId(room.roomId);
            EventBus.getInstance().post(videoState);
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

    }
}
