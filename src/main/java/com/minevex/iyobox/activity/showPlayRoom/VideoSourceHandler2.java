/*
 * Handles the video-source reply for a GuestShowPlayRoom. On errorid 1 with at least one source,
 * the first source's hd url becomes room.roomKey and is loaded into the player controller with
 * that source's length. A pending seek is applied once through hasVideo, and isReleased is set
 * when videoStatus is 2. The chat text and video name are stored before code 12 is sent to
 * room.messageHandler, so the labels read the new name. Any other reply, and any failure, changes
 * nothing.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.app.Activity;

import com.minevex.iyobox.model.studioutils.ShowPlayRoomVideoSourceModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class VideoSourceHandler2 extends ActivityResponseHandler<Activity> {

    /**
     * 外部类的引用
     */
    final GuestShowPlayRoom room;
    final String message;


    VideoSourceHandler2(GuestShowPlayRoom room, Activity activity, String message) {
        super(activity);
        this.room = room;
        this.message = message;
    }

    @Override
    public void onResponseSuccess(int i, Header[] headers, byte[] bytes) {
        final ShowPlayRoomVideoSourceModel model = JsonUtil.fromJson(new String(bytes), ShowPlayRoomVideoSourceModel.class);
        if (model != null) {
            if (model.getErrorid() == 1) {
                if (model.getTroom_video_info().getVideo_soure_info().size() != 0) {
                    room.roomKey = model.getTroom_video_info().getVideo_soure_info().get(0).getHd_url();
                    room.playerController.setVideo(room.roomKey, model.getTroom_video_info().getVideo_soure_info().get(0).getVideo_length());
                    // hasVideo is cleared after seeking to videoPlayTime, so a later source reply
                    // does not seek again.
                    if (room.hasVideo) {
                        room.playerController.seekTo(room.videoPlayTime);
                        room.hasVideo = false;
                    }
                    if (room.videoStatus == 2) {
                        room.isReleased = true;
                    }
                    room.chatText = message;
                    room.videoName = model.getTroom_video_info().getVideo_name();
                    room.messageHandler.sendEmptyMessage(12);
                }
            }
        }
    }

    @Override
    public void onResponseFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

    }

}
