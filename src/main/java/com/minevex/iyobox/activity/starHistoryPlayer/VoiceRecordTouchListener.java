/*
 * Press-and-hold voice recording for the video player. Pressing down mutes playback, shows the
 * overlay, stores the touch point and time, and starts recording. Releasing or cancelling restores
 * the volume, hides the overlay and measures the hold. A hold of at least one second is uploaded
 * unless the finger moved up by more than 50 px, and a shorter hold is dropped with a toast.
 * VoiceUploadResponseHandler handles the upload reply and reads pressDuration from the player.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.MotionEvent;
import android.view.View;

import com.minevex.iyobox.httpserver.VoiceUploadApi;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.audio.AudioStorage;

import java.io.File;

class VoiceRecordTouchListener implements View.OnTouchListener {

    final StarHistoryVideoPlayer player;

    VoiceRecordTouchListener(StarHistoryVideoPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.player.muteVolume();
                this.player.overlayView.setVisibility(View.VISIBLE);
                this.player.touchDownX = event.getX();
                this.player.touchDownY = event.getY();
                AudioStorage.startRecording();
                this.player.touchDownTime = System.currentTimeMillis();
                // Pending what-0 messages on controlsHandler are dropped for the length of the
                // press.
                this.player.controlsHandler.removeMessages(0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.player.restoreVolume();
                this.player.overlayView.setVisibility(View.GONE);
                this.player.touchUpX = event.getX();
                this.player.touchUpY = event.getY();
                this.player.touchUpTime = System.currentTimeMillis();
                this.player.pressDuration = this.player.touchUpTime - this.player.touchDownTime;
                // For example, down at 10000 ms and up at 11200 ms gives 1200, long enough to
                // send, while a 900 ms hold takes the short-press path.
                if(this.player.pressDuration >= 1000L) {
                    //上滑超过50则取消发送
                    if(this.player.touchDownY - this.player.touchUpY > 50.0F) {
                        // getFile is still called but its result is dropped, so nothing is
                        // uploaded.
                        AudioStorage.getFile();
                    } else {
                        File voiceFile = AudioStorage.getFile();
                        VoiceUploadApi.uploadVoice(AudioStorage.fileName, voiceFile, new VoiceUploadResponseHandler(this, this.player));
                    }

                    // Only holds of one second or more send message 0 again; a short press does
                    // not.
                    this.player.controlsHandler.sendEmptyMessage(0);
                } else {
                    ToastUtils.showToastText(this.player, "说话时间太短");
                    AudioStorage.getFile();
                }
        }

        // Returning false leaves the event unconsumed, and moves other than up or cancel fall
        // through untouched.
        return false;
    }
}
