/*
 * Keeps the guest's video in step with the room's reported playback. The reply is parsed into
 * VideoStausModel: video_play_time is the room's position in milliseconds, and video_play_state
 * "1" means start while "2" means pause. The local position is then compared with the room's. Past
 * the end of the video, playback rewinds and pauses; a gap of 30 s or more seeks; and a paused
 * room always pins the position. Finally the play icon is refreshed and the progress runnable may
 * be rescheduled.
 */
package com.minevex.iyobox.activity.playRoom;

import android.app.Activity;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.VideoStausModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.TimeFormatUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class LiveRoomStatusHandler extends ActivityResponseHandler<Activity> {
    final PlayerByGuestActivity activity;

    LiveRoomStatusHandler(PlayerByGuestActivity activity, Activity host) {
        super(host);
        this.activity = activity;

    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

        String json = new String(responseBody);
        VideoStausModel bean = JsonUtil.fromJson(json, VideoStausModel.class);
        if (bean!=null&&activity.videoView!=null) {
            int cuspos = 0;
            // A playPosition of 0 is treated as no recorded position, so the player's current
            // position is used instead, with negative values clamped to 0.
            if(activity.playPosition==0){
                if(activity.videoView.getCurrentPosition() < 0){
                    activity.playPosition=(0);
                }else{
                    activity.playPosition=(activity.videoView.getCurrentPosition());
                }
            }
            cuspos = activity.playPosition;
            // Integer.valueOf throws NumberFormatException when video_play_time is not numeric.
            int net_curPos = Integer.valueOf(bean.video_play_time);
            int videoLen = activity.videoView.getDuration();
            LogUtil.log("PlayerByGuestActivity", "cuspos = " + cuspos + " netcurpos=" + net_curPos + " videolen=" + videoLen);
            if (cuspos == 0) {
                cuspos = net_curPos;
            }
            // Only a known positive duration counts here, so a videoLen of 0 or less never
            // triggers the rewind.
            if (net_curPos >= videoLen && videoLen > 0) {
                activity.videoView.seekTo(0);
                activity.videoView.pause();
            } else {
                // Resync with the room's position once local playback drifts 30 seconds or more
                if (Math.abs(cuspos - net_curPos) >= 30000) {
                    // For example, local 10000 against room 45000 is 35000 apart, so playback
                    // jumps to 45000. Local 30000 against room 45000 is only 15000 apart, so it
                    // keeps playing.
                    activity.videoView.seekTo(net_curPos);
                    activity.playPosition = net_curPos;
                    if (bean.video_play_state.equals("1")) {
                        activity.videoView.start();
                        activity.isPlaying=true;
                    } else if (bean.video_play_state.equals("2")){
                        activity.videoView.pause();
                        activity.isPlaying=false;
                    }
                    String text = TimeFormatUtil.formatTime(activity.playPosition) + "/" + TimeFormatUtil.formatTime(activity.videoView.getDuration());
                    activity.timeText.setText(text);
                }
                // A paused room is enforced on every reply, even inside the 30 s window, so the
                // guest's frame matches the room's exact position.
                if (bean.video_play_state.equals("2")) {
                    activity.videoView.seekTo(net_curPos);
                    activity.playPosition=net_curPos;
                    activity.videoView.pause();
                    activity.isPlaying=false;
                }
            }
            // The icon follows the player's real state rather than isPlaying, which also covers
            // the end-of-video pause.
            if (activity.videoView.isPlaying()) {
                activity.playButton.setBackgroundResource(R.drawable.ic_pause);
            } else {
                activity.playButton.setBackgroundResource(R.drawable.ic_start);
            }
            // The flag is cleared before progressRunnable is posted one second later, and set
            // again if postDelayed reports failure, so a later reply can retry the post.
            if (activity.tickScheduled) {
                activity.tickScheduled = false;
                if (!activity.uiHandler.postDelayed(activity.progressRunnable, 1000)) {
                    activity.tickScheduled = true;
                }
            }

        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        LogUtil.log("PlayerByGuestActivity", "getLiveRoomPlayStatus:onFailure");
    }
}
