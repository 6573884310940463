/*
 * Holds two long time values, each read and written through its own getter and setter pair.
 */
package com.minevex.iyobox.util;

class TimeRange {
    private long endTime;
    private long startTime;

    public long getEndTime() {
        return startTime;
    }

    public void setEndTime(long time) {
        startTime = time;
    }

    public long getStartTime() {
        return endTime;
    }

    public void setStartTime(long time) {
        endTime = time;
    }
}
