/*
 * Applies the server's reported room play state to the local player. State "WU" marks the video
 * not ready, shows hintText and stops syncing timers. While syncEnabled is set, it compares local
 * and server positions, then seeks, starts or pauses videoView to match. It also stores playTime
 * and videoStatus and refreshes the play button. A drift under 30000 is never corrected by a seek
 * unless the state is "2".
 */
package com.minevex.iyobox.activity.playRoom;

import android.app.Activity;
import android.view.View;

import com.minevex.iyobox.model.VideoStausModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class PlayStatusResponseHandler extends ActivityResponseHandler<Activity> {
    final PlayerActivity activity;

    PlayStatusResponseHandler(PlayerActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        VideoStausModel statusModel = JsonUtil.fromJson(new String(response), VideoStausModel.class);
        // The position sync below still runs in this same call if syncEnabled is set.
        if (statusModel != null && statusModel.sroom_play_state.equals("WU")) {
            activity.videoReady = false;
            activity.hintText.setVisibility(View.VISIBLE);
            activity.stopVideoSyncTimer();
            activity.playerHandler.removeMessages(11);
        }
        if (statusModel != null && activity.videoView != null && activity.syncEnabled) {
            // A value of 0 means the local position has not been taken yet, so it is read from the
            // player once and cached.
            if (activity.currentPlayPosition == 0) {
                activity.currentPlayPosition = activity.videoView.getCurrentPosition();
            }
            int curPos = activity.currentPlayPosition;
            // video_play_time must be a decimal integer string, or Integer.valueOf throws
            // NumberFormatException.
            int netCurPos = Integer.valueOf(statusModel.video_play_time);
            int videoLen = activity.videoView.getDuration();
            activity.playTime = String.valueOf(netCurPos);
            activity.videoStatus = statusModel.video_play_state;
            LogUtil.log("PlayerActivity", "cuspos = " + curPos +
                    " netcurpos=" + netCurPos + " videolen=" + videoLen);

            // A local position still at 0 is treated as equal to the server's, so it alone causes
            // no drift seek.
            if (curPos == 0) {
                curPos = netCurPos;
            }
            // If the server is at or past the end of a video of known length, the player rewinds
            // to 0 and pauses. A videoLen of 0 or less means the length is not known.
            if (netCurPos >= videoLen && videoLen > 0) {
                activity.videoView.seekTo(0);
                activity.videoView.pause();
            } else {
                // Example: curPos 10000, netCurPos 45000 and videoLen 600000 give a drift of
                // 35000, which is at least 30000, so it seeks to 45000. A drift of 20000 would
                // not.
                if ((curPos < videoLen || videoLen <= 0 || !activity.videoReady)
                        && Math.abs(curPos - netCurPos) >= 30000) {
                    activity.videoView.seekTo(netCurPos);
                    if (statusModel.video_play_state.equals("1")) {
                        activity.videoView.start();
                    } else if (statusModel.video_play_state.equals("2")) {
                        activity.videoView.pause();
                    }
                }

                if (statusModel.video_play_state.equals("2")) {
                    activity.videoView.seekTo(netCurPos);
                    activity.videoView.pause();
                }
            }
            // This runs after the branches above. State "1" starts playback before the end of the
            // video, seeking only on a drift of at least 30000 ms. State "2" ends with a seek to
            // netCurPos, replacing the rewind to 0 done at the end of the video.
            if ("1".equals(statusModel.video_play_state) && !(netCurPos >= videoLen && videoLen > 0)) {
                if (Math.abs(curPos - netCurPos) >= 30000) {
                    activity.videoView.seekTo(netCurPos);
                }
                activity.videoView.start();
            } else if ("2".equals(statusModel.video_play_state)) {
                activity.videoView.seekTo(netCurPos);
                activity.videoView.pause();
            }
            activity.updatePlayButton();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        LogUtil.log("PlayerActivity", "getLiveRoomPlayStatus:onFailure");
    }
}
