/*
 * Keeps the local video player in step with the play state the server reports. A reply naming
 * another video id starts that video. For the same video, the player keeps its position when it is
 * within 30000 of the server's play time and seeks otherwise, then starts or pauses by status.
 * When paused, it shows the pause icon for the screen orientation.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.minevex.iyobox.model.studioutils.ShowPlayRoomPlayStatusModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class GuestPlayStatusResponse extends ActivityResponseHandler<Activity> {

    final TwoPointZeroGuestShowPlayRoom room;

    GuestPlayStatusResponse(TwoPointZeroGuestShowPlayRoom guestShowPlayRoom, Activity activity) {
        super(activity);
        this.room = guestShowPlayRoom;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        String responseStr = new String(bytes);
        ShowPlayRoomPlayStatusModel showPlayRoomPlayStatusModel =
                JsonUtil.fromJson(responseStr, ShowPlayRoomPlayStatusModel.class);
        // A null parse or a missing player skips everything, including message 9.
        if (showPlayRoomPlayStatusModel != null && room.mVideoPlayer != null) {
            // Error ids 3 and 4 send message 17 and end handling here, as they carry no room info.
            switch (showPlayRoomPlayStatusModel.getErrorid()) {
                case 3:
                case 4:
                    room.messageHandler.sendEmptyMessage(17);
                    return;
                default:
                    break;
            }
            int currentPosition = room.mVideoPlayer.getCurrentPosition();
            ShowPlayRoomPlayStatusModel.troom_video_info videoInfo =
                    showPlayRoomPlayStatusModel.getTroom_info().getTroom_video_info();
            String videoName = String.valueOf(videoInfo.getVideo_id());
            // currentVideoName holds the id as a string, set the same way by
            // GuestTelecastStatusResponse, so a different string means the server moved to another
            // video.
            if (!room.currentVideoName.equals(videoName)) {
                room.playVideo(String.valueOf(videoInfo.getVideo_id()));
            } else {
                int videoPlayTime = videoInfo.getVideo_play_time();
                String videoStatus = String.valueOf(videoInfo.getVideo_status());
                // Player at 100000 and server at 120000 differ by 20000, so there is no seek. At
                // 140000 the 40000 gap falls to the seek branch.
                if (Math.abs(currentPosition - videoPlayTime) < 30000) {
                    // Inside the window, status "2" pauses and any other status starts playback.
                    if ("2".equals(videoStatus)) {
                        room.playerController.pause();
                        // Only one pause icon is visible: the vertical one in portrait, the
                        // horizontal one otherwise.
                        if (room.currentConfig.orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                            room.mIvGuestVerPause.setVisibility(View.VISIBLE);
                            room.mIvGuestHorPause.setVisibility(View.GONE);
                        } else {
                            room.mIvGuestVerPause.setVisibility(View.GONE);
                            room.mIvGuestHorPause.setVisibility(View.VISIBLE);
                        }
                    } else {
                        room.playerController.start();
                        room.mIvGuestVerPause.setVisibility(View.GONE);
                        room.mIvGuestHorPause.setVisibility(View.GONE);
                    }
                } else {
                    // After the seek, a status other than "1" or "2" leaves play state and icons
                    // unchanged, unlike the branch above.
                    room.playerController.seekTo(videoPlayTime);
                    if ("1".equals(videoStatus)) {
                        room.playerController.start();
                        room.mIvGuestVerPause.setVisibility(View.GONE);
                        room.mIvGuestHorPause.setVisibility(View.GONE);
                    } else if ("2".equals(videoStatus)) {
                        room.playerController.pause();
                        if (room.currentConfig.orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                            room.mIvGuestVerPause.setVisibility(View.VISIBLE);
                            room.mIvGuestHorPause.setVisibility(View.GONE);
                        } else {
                            room.mIvGuestVerPause.setVisibility(View.GONE);
                            room.mIvGuestHorPause.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            // Sent after every reply that passes the null check and carries no error id 3 or 4,
            // whether or not a switch or seek happened.
            room.messageHandler.sendEmptyMessage(9);
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
    }

}
