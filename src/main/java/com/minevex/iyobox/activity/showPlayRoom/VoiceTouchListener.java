/*
 * Press-and-hold handler for GuestShowPlayRoom's voice button. A press calls muteVoice, shows the
 * recording icon, saves the touch point and start time, and starts AudioStorage recording. It also
 * removes any queued code-14 message from messageHandler and starts the record timer. On release
 * or cancel, onVoiceRecordEnd runs only when isActive is false; otherwise isActive is just reset
 * to false.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.MotionEvent;
import android.view.View;

import com.minevex.iyobox.util.audio.AudioStorage;

class VoiceTouchListener implements View.OnTouchListener {
  final GuestShowPlayRoom target;

  VoiceTouchListener(GuestShowPlayRoom target) {
    super();
    this.target = target;
  }

  @Override 
  public boolean onTouch(View view, MotionEvent event) {
    switch (event.getAction()) {
      case android.view.MotionEvent.ACTION_DOWN:
        target.cancelled = true;
        target.muteVoice();
        target.mIvVoiceLogo.setVisibility(View.VISIBLE);
        target.touchDownX = event.getX();
        target.touchDownY = event.getY();
        AudioStorage.startRecording();
        target.recordStartTime = System.currentTimeMillis();
        target.messageHandler.removeMessages(14);
        target.startRecordTimer(event);
      break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if (!target.isActive) {
          target.onVoiceRecordEnd(event);
          return false;
        } 
        target.isActive = false;
      break;
      default : 
    };
    // Returning false in every case leaves the event unconsumed, so the view still gets it.
    return false;
  }
}
