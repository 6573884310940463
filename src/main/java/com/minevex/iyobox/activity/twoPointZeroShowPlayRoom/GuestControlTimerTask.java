/*
 * Timer task that counts ticks while the room is speaking. After more than 60 ticks it sends
 * handler message 18, marks the room refreshing and cancels the voice timer and its task.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import java.util.TimerTask;

class GuestControlTimerTask extends TimerTask {

    final TwoPointZeroGuestShowPlayRoom room;

    GuestControlTimerTask(TwoPointZeroGuestShowPlayRoom guestShowPlayRoom) {
        this.room = guestShowPlayRoom;
    }

    @Override
    public void run() {
        if (room.isSpeaking) {
            room.pendingCount++;
            // Fires on the 61st tick. Both stopping paths reset the count to 0, so a later run
            // starts from zero.
            if (room.pendingCount > 60) {
                room.messageHandler.sendEmptyMessage(18);
                room.isRefreshing = true;
                room.voiceTimer.cancel();
                room.voiceTimerTask.cancel();
                room.pendingCount = 0;
            }
        } else {
            cancel();
            room.voiceTimer.cancel();
            room.voiceTimerTask.cancel();
            room.pendingCount = 0;
        }
    }

}
