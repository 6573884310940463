/*
 * Receives the time LatestTimeChecker.notifyLatest picks, which is empty or null when all three
 * inputs were empty.
 */
package com.minevex.iyobox.util;

public interface TimeResultListener {

    public void onResult(String latestTime);
}
