/*
 * Runnable that calls b() on video_view_rtmp and then sets isBroadcasting. It does so only when
 * the view exists, the camera is open and isBroadcasting is false, so repeated runs do nothing
 * while that flag stays true.
 */
package com.minevex.iyobox.activity;

class VideoPlayStartTask implements Runnable {
    final StarBrocastActivity activity;

    VideoPlayStartTask(StarBrocastActivity outerInstance) {
        this.activity = outerInstance;
    }

    @Override
    public void run() {
        if (activity.video_view_rtmp != null && !activity.isBroadcasting && activity.cameraOpened) {
            activity.video_view_rtmp.b();
            activity.isBroadcasting = true;
        }
    }
}
