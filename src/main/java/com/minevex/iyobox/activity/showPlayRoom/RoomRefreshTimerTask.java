/*
 * Timer tick that moves the room refresh onto the UI thread through runOnUiThread, so the Timer
 * thread makes no refresh calls itself.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import java.util.TimerTask;

class RoomRefreshTimerTask extends TimerTask {

  final HosterShowPlayRoom room;

  RoomRefreshTimerTask(HosterShowPlayRoom room) {
    this.room = room;
  }

  @Override public void run() {
    room.runOnUiThread(new RoomRefreshRunnable(this));
  }
}
