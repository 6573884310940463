/*
 * Picks the latest of three time strings in yyyy/MM/dd HH:mm:ss form and hands it to a
 * TimeResultListener. The three times and the listener are fixed at construction. notifyLatest
 * folds them pairwise through pickLaterTime, first with second, then that winner with third. Empty
 * or null times drop out, and ties keep the earlier argument.
 */
package com.minevex.iyobox.util;

import android.text.TextUtils;

public class LatestTimeChecker {

    private String firstTime;
    private String secondTime;
    private String thirdTime;
    private TimeResultListener listener;

    public LatestTimeChecker(String firstTime, String secondTime, String thirdTime, TimeResultListener listener) {
        this.listener = listener;
        this.firstTime = firstTime;
        this.secondTime = secondTime;
        this.thirdTime = thirdTime;
    }

    /**
     * An empty or null timeA returns timeB even if that is empty too. Otherwise each string is
     * split on space, slash and colon and the parts are parsed as ints, so unpadded parts like 9
     * and 10 compare as numbers; a malformed string throws ArrayIndexOutOfBoundsException or
     * NumberFormatException.
     */
    public String pickLaterTime(String timeA, String timeB) {
        String later = "";
        if (TextUtils.isEmpty(timeA)) {
            later = timeB;
        } else if (TextUtils.isEmpty(timeB)) {
            later = timeA;
        } else {
            String[] ySplit1;
            String[] ySplit2;
            String[] tSplit1;
            String[] tSplit2;
            String msgY1, msgM1, msgD1, msgY2, msgM2, msgD2, msgH1, msgMi1, msgS1, msgH2, msgMi2, msgS2;
            ySplit1 = timeA.split(" ");
            ySplit2 = timeB.split(" ");
            tSplit1 = ySplit1[0].split("/");
            tSplit2 = ySplit2[0].split("/");
            String[] timeS1 = ySplit1[1].split(":");
            String[] timeS2 = ySplit2[1].split(":");
            msgY1 = tSplit1[0];
            msgM1 = tSplit1[1];
            msgD1 = tSplit1[2];
            msgY2 = tSplit2[0];
            msgM2 = tSplit2[1];
            msgD2 = tSplit2[2];
            msgH1 = timeS1[0];
            msgMi1 = timeS1[1];
            msgS1 = timeS1[2];
            msgH2 = timeS2[0];
            msgMi2 = timeS2[1];
            msgS2 = timeS2[2];
            // Compares year, month, day, hour, minute, second in turn: at each level a larger A
            // field returns timeA, a smaller one returns timeB, and equal moves on. The same date
            // with 10:05:09 against 10:05:10 reaches seconds, where 9 < 10 returns timeB.
            if (Integer.parseInt(msgY1) <= Integer.parseInt(msgY2)) {
                if (Integer.parseInt(msgY1) < Integer.parseInt(msgY2)) {
                    later = timeB;
                } else if (Integer.parseInt(msgM1) <= Integer.parseInt(msgM2)) {
                    if (Integer.parseInt(msgM1) < Integer.parseInt(msgM2)) {
                        later = timeB;
                    } else if (Integer.parseInt(msgD1) <= Integer.parseInt(msgD2)) {
                        if (Integer.parseInt(msgD1) < Integer.parseInt(msgD2)) {
                            later = timeB;
                        } else if (Integer.parseInt(msgH1) <= Integer.parseInt(msgH2)) {
                            if (Integer.parseInt(msgH1) < Integer.parseInt(msgH2)) {
                                later = timeB;
                            } else if (Integer.parseInt(msgMi1) <= Integer.parseInt(msgMi2)) {
                                if (Integer.parseInt(msgMi1) < Integer.parseInt(msgMi2)) {
                                    later = timeB;
                                } else if (Integer.parseInt(msgS1) <= Integer.parseInt(msgS2)) {
                                    if (Integer.parseInt(msgS1) < Integer.parseInt(msgS2)) {
                                        later = timeB;
                                    } else {
                                        // All six fields equal, so the first argument wins the
                                        // tie.
                                        later = timeA;
                                    }
                                } else {
                                    later = timeA;
                                }
                            } else {
                                later = timeA;
                            }
                        } else {
                            later = timeA;
                        }
                    } else {
                        later = timeA;
                    }
                } else {
                    later = timeA;
                }
            } else {
                later = timeA;
            }
        }

        return later;
    }

    public void notifyLatest() {
        // If all three are empty the result is thirdTime as given, empty or null; with first empty
        // and second equal to third, second is returned.
        String latest = pickLaterTime(pickLaterTime(firstTime, secondTime), thirdTime);

        // With no listener the result is discarded.
        if (listener != null) {
            listener.onResult(latest);
        }
    }
}
