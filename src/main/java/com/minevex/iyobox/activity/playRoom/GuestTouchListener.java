/*
 * Press-and-hold voice recording. A press mutes the volume, shows the voice icon, records the
 * touch point and start time, and starts recording and the voice timer. Release or cancel finishes
 * the recording unless the landscape flag is set; in that case the flag is cleared.
 */
package com.minevex.iyobox.activity.playRoom;

import android.view.MotionEvent;
import android.view.View;

import com.minevex.iyobox.util.audio.AudioStorage;

/**
 * Touch listener that starts voice recording on press and finishes it
 * on release, unless the landscape flag is set, in which case the flag is cleared.
 */
class GuestTouchListener implements View.OnTouchListener {
    final PlayerByGuestActivity activity;

    GuestTouchListener(PlayerByGuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Set before recording starts so the rest of the activity can see that a recording
                // is in progress.
                activity.voiceRecording = true;
                activity.muteVolume();
                activity.voiceIcon.setVisibility(View.VISIBLE);
                activity.touchStartX = event.getX();
                activity.touchStartY = event.getY();
                AudioStorage.startRecording();
                activity.recordStartTime = System.currentTimeMillis();
                // Drops any pending what-0 messages before the timer starts again.
                activity.touchHandler.removeMessages(0);
                activity.startVoiceTimer(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With the flag set, the release only clears it and finishVoiceRecord is not
                // called.
                if (activity.landscape) {
                    activity.landscape = false;
                } else {
                    activity.finishVoiceRecord(event);
                }
                break;
        }
        // Returning false leaves the event to the view's own touch handling. Later events,
        // including the release, arrive only if that handling takes the press.
        return false;
    }
}
