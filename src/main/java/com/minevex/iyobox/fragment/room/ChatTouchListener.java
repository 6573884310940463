/*
 * Drives hold-to-talk recording for GuestChatFragment through fields shared on the fragment. A
 * press sets recordCancelled, mutes volume, saves the touch origin, shows the voice icon, starts
 * AudioStorage recording, stamps recordStartTime and starts the timer. Release or cancel sends the
 * voice message unless ready is set; in that case it only clears ready.
 */
package com.minevex.iyobox.fragment.room;

import android.view.MotionEvent;
import android.view.View;

import com.minevex.iyobox.util.audio.AudioStorage;

class ChatTouchListener implements View.OnTouchListener {

    final GuestChatFragment fragment;

    ChatTouchListener(GuestChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                fragment.recordCancelled = true;
                fragment.muteVolume();
                fragment.startX = event.getX();
                fragment.startY = event.getY();
                fragment.voiceIcon.setVisibility(View.VISIBLE);
                AudioStorage.startRecording();
                fragment.recordStartTime = System.currentTimeMillis();
                fragment.startTimer(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!fragment.ready)
                    fragment.sendVoiceMessage(event);
                else
                    fragment.ready = false;
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
