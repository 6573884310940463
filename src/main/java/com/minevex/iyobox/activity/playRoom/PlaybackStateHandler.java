/*
 * Handler that drives the guest player's playback screen from message codes. Code 3 ends playback:
 * it stops the preview and the video, hides the cover, resets the time text and shows the bottom
 * panel. Code 100 starts the preview, shows preview and cover, hides the bottom panel and posts an
 * empty NameCount event. Code 6 stops the pager adapter's player, 4 starts the video, 7 hides the
 * preview and cover, 30 makes bottomOverlay invisible, and other codes are ignored. Cases read
 * views through both the strong activity field and the weak reference.
 */
package com.minevex.iyobox.activity.playRoom;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.minevex.iyobox.event.NameCount;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.TimeFormatUtil;

import java.lang.ref.WeakReference;

class PlaybackStateHandler extends Handler {
    final PlayerByGuestActivity activity;
    WeakReference<PlayerByGuestActivity> weakReference;

    public PlaybackStateHandler(PlayerByGuestActivity activity, PlayerByGuestActivity weakActivity) {
        super();
        this.activity = activity;
        weakReference = new WeakReference<>(weakActivity);
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 3:
                activity.stopPreviewVideo();
                weakReference.get().roomCoverIcon.setVisibility(View.GONE);
                weakReference.get().previewVideo.setVisibility(View.GONE);
                activity.showToast("\u4e3b\u64ad\u5df2\u7ed3\u675f\u653e\u6620");
                // Both halves format zero, so the time text shows a zero position over a zero
                // duration.
                String durationString = TimeFormatUtil.formatTime((long) 0) + "/" + TimeFormatUtil.formatTime((long) 0);
                activity.timeText.setText(durationString);
                activity.videoView.stopPlayback();
                weakReference.get().bottomPanel.setVisibility(View.VISIBLE);
                break;
            case 100:
                activity.playPreviewVideo();
            	Log.i("1111","START_RTMPSTART_RTMP");
                weakReference.get().previewVideo.setVisibility(View.VISIBLE);
                weakReference.get().roomCoverIcon.setVisibility(View.VISIBLE);
                weakReference.get().bottomPanel.setVisibility(View.GONE);
                EventBus.getInstance().post(new NameCount("", 0));
                break;
            case 6:
                // Does nothing while pagerAdapter has not been created yet.
                if (activity.pagerAdapter != null) {
                    activity.pagerAdapter.stopPlayer();
                    break;
                }
                break;
            case 4:
                activity.startVideo();
                return;
            case 7:
            	activity.previewVideo.setVisibility(View.GONE);
            	activity.roomCoverIcon.setVisibility(View.GONE);
                activity.bottomPanel.setVisibility(View.VISIBLE);
                break;
            case 30:
                weakReference.get().bottomOverlay.setVisibility(View.INVISIBLE);
                // postInvalidate requests a redraw and can be called from outside the UI thread.
                weakReference.get().bottomOverlay.postInvalidate();
                break;
            default:
                break;
        }
        
    }


}
