/*
 * Receives the position that VideoSeekHelper works out; only when seeking is enabled does it seek
 * the video, hide progressView and report the new state.
 */
package com.minevex.iyobox.activity.playRoom;

import android.view.View;

import com.minevex.iyobox.util.SeekCallback;

class SeekCompleteCallback implements SeekCallback {
    final boolean seekEnabled;
    final SeekBarGestureListener outer;

    SeekCompleteCallback(SeekBarGestureListener outer, boolean seekEnabled) {
        this.outer = outer;
        this.seekEnabled = seekEnabled;
    }

    public void onSeekTo(int position) {
        if (seekEnabled) {
            outer.activity.videoView.seekTo(position);
            outer.activity.progressView.setVisibility(View.GONE);

			// State is reported after seekTo, with isPlaying read afterwards, and sendVideoState
			// runs last.
			outer.activity.reportPlayState(outer.activity.videoView.isPlaying(),true,position, "0");
			outer.activity.sendVideoState();
        }
    }
}
