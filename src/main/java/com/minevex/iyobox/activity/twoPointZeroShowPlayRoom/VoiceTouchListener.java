/*
 * Press-to-talk handler for the guest room. Pressing ducks the volume, shows the voice icon,
 * records the touch origin and start time, begins audio recording and starts the room's voice
 * timer; lifting or cancelling stops capture.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.MotionEvent;
import android.view.View;

import com.minevex.iyobox.util.audio.AudioStorage;

class VoiceTouchListener implements View.OnTouchListener {

    private final TwoPointZeroGuestShowPlayRoom room;

    VoiceTouchListener(TwoPointZeroGuestShowPlayRoom activity) {
        this.room = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                room.isSpeaking = true;
                room.lowerVolume();
                room.mIvVoiceLogo.setVisibility(View.VISIBLE);
                room.startX = event.getX();
                room.startY = event.getY();
                AudioStorage.startRecording();
                room.voiceStartTime = System.currentTimeMillis();
                // Drops any pending message with code 14 from the room's messageHandler before the
                // timer starts.
                room.messageHandler.removeMessages(14);
                room.startVoiceTimer(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // When isRefreshing is set, the release only resets that flag and skips
                // stopVoiceCapture.
                if (room.isRefreshing) {
                    room.isRefreshing = false;
                } else {
                    room.stopVoiceCapture(event);
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
