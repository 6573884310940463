/*
 * Timer task that caps a voice recording by counting ticks while the fragment is recording, and
 * shuts the timer down once recording has stopped.
 */
package com.minevex.iyobox.fragment.showplayroom;

import java.util.TimerTask;

class CountdownTimerTask extends TimerTask
{
  final GuestShowRoomChatFragment fragment;

  CountdownTimerTask(GuestShowRoomChatFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void run()
  {
    if (this.fragment.isRecording)
    {
      this.fragment.counter++;
      // Recording ends on its own after 60 ticks
      if (this.fragment.counter > 60)
      {
        // The counter passes 60 on the 61st tick. isRunning is set so that the touch listener's
        // release skips its own stop, and counter is reset for the next recording.
        this.fragment.uiHandler.sendEmptyMessage(114);
        this.fragment.isRunning = true;
        this.fragment.timer.cancel();
        this.fragment.timerTask.cancel();
        this.fragment.counter = 0;
      }
    }
    else
    {
      cancel();
      this.fragment.timer.cancel();
      this.fragment.timerTask.cancel();
      this.fragment.counter = 0;
    }
  }
}
