/*
 * Runs the room's periodic refreshes in a fixed order: room info, then user list, then online
 * count.
 */
package com.minevex.iyobox.activity.showPlayRoom;

class RoomRefreshRunnable implements Runnable {

  final RoomRefreshTimerTask task;

  RoomRefreshRunnable(RoomRefreshTimerTask task) {
    this.task = task;
  }

  @Override public void run() {
    task.room.refreshRoomInfo();
    task.room.refreshUserList();
    task.room.updateOnlineCount();
  }
}
