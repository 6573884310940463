/*
 * Reacts to the success or failure reported through ReceiverCallback. Both callbacks act only
 * while broadcastView is broadcasting. Success sets the music stream volume to oldV, makes the
 * view unclickable, sets mRtmpSendAudio and signals that audio started. Failure makes the view
 * clickable again, clears the flag and signals that audio stopped.
 */
package com.minevex.iyobox.activity.playRoom;

import android.media.AudioManager;
import android.util.Log;

import com.minevex.iyobox.receiver.ReceiverCallback;

class RtmpAudioListener implements ReceiverCallback {
    final PlayerActivity activity;

    RtmpAudioListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindSuccess() {
        if (this.activity.broadcastView.isBroadcasting()) {
            // A flags value of 0 sets the volume without showing the system volume UI or playing a
            // sound.
            this.activity.audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC, // 控制手机音量
                    this.activity.oldV, // 音量大小
                    0);
            this.activity.broadcastView.setClickable(false);
            this.activity.mRtmpSendAudio = true;
            Log.i("mRtmpSendAudio", "mRtmpSendAudio4:" + this.activity.mRtmpSendAudio);
            this.activity.broadcastView.onAudioStarted();
        }
    }

    @Override
    public void onBindFailure() {
        if (this.activity.broadcastView.isBroadcasting()) {
            this.activity.broadcastView.setClickable(true);
            this.activity.mRtmpSendAudio = false;
            Log.i("mRtmpSendAudio", "mRtmpSendAudio5:" + this.activity.mRtmpSendAudio);
            this.activity.broadcastView.onAudioStopped();
        }
    }
}
