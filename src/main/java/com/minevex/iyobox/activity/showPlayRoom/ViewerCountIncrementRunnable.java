/*
 * Adds one to room.currentTime, which is stored as a decimal string, e.g. "59" becomes "60". A
 * non-numeric value makes Long.valueOf throw NumberFormatException.
 */
package com.minevex.iyobox.activity.showPlayRoom;

class ViewerCountIncrementRunnable implements Runnable {
    final ViewerCountTask task;

    ViewerCountIncrementRunnable(ViewerCountTask mark) {
        task = mark;
    }

    @Override
    public void run() {
        task.room.currentTime = String.valueOf(Long.valueOf(task.room.currentTime).longValue() + 1);
    }
}
