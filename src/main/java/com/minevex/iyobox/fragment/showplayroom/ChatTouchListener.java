/*
 * Drives push-to-talk recording on the record view. Pressing mutes playback, remembers the touch
 * point, starts AudioStorage recording, notes the start time and starts the voice timer. Releasing
 * or cancelling stops the recording unless the timer has already done so.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.view.MotionEvent;
import android.view.View;

import com.minevex.iyobox.util.audio.AudioStorage;

class ChatTouchListener
  implements View.OnTouchListener
{
  final GuestShowRoomChatFragment fragment;

  ChatTouchListener(GuestShowRoomChatFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    switch (event.getAction())
    {
    case MotionEvent.ACTION_DOWN:
      this.fragment.isRecording = true;
      this.fragment.muteVolume();
      this.fragment.pressX = event.getX();
      this.fragment.pressY = event.getY();
      this.fragment.voiceImage.setVisibility(View.VISIBLE);
      AudioStorage.startRecording();
      this.fragment.startTime = System.currentTimeMillis();
      this.fragment.startVoiceTimer(event);
      break;
    case MotionEvent.ACTION_UP:
    case MotionEvent.ACTION_CANCEL:
      // The timer may already have ended the recording
      if (!this.fragment.isRunning)
        this.fragment.stopVoiceRecording(event);
      else
        this.fragment.isRunning = false;
      break;
    default:
      break;
    }
    // Returning false leaves the event unconsumed, so the view's own touch handling still runs.
    return false;
  }
}
