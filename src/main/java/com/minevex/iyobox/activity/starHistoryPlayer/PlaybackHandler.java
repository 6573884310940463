/*
 * Main-thread handler that maps message codes to actions on the RTMP view. Code 1 toasts the "mes"
 * text, and 3 stops and hides the RTMP view and then toasts "mes". Code 30 hides the info layout,
 * 100 plays rtmpFileName in the RTMP view and 101 hides that view. Any other code does nothing.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.lang.ref.WeakReference;

class PlaybackHandler extends Handler {
    final StarHistoryVideoPlayer player;
    /**
     * Cases 3 and 30 go through this weak reference with no null check, so they assume the
     * activity has not been collected by the time the message is handled.
     */
    WeakReference<StarHistoryVideoPlayer> playerRef;

    public PlaybackHandler(StarHistoryVideoPlayer player, StarHistoryVideoPlayer activity) {
        this.player = player;
        this.playerRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // The text comes from the "mes" key of the message's data Bundle, so senders must
                // put it there rather than in obj.
                String tip = msg.getData().getString("mes");
                this.player.showToast(tip);
                break;
            case 3:
                String stopTip = msg.getData().getString("mes");
                StarHistoryVideoPlayer target = this.playerRef.get();
                target.rtmpVideoView.stopPlayback();
                this.playerRef.get().rtmpVideoView.setVisibility(View.GONE);
                this.player.showToast(stopTip);
                break;
            case 30:
                // postInvalidate asks for a redraw of the now-invisible layout.
                this.playerRef.get().infoLayout.setVisibility(View.INVISIBLE);
                this.playerRef.get().infoLayout.postInvalidate();
                break;
            case 100:
                // Code 100 does nothing when the RTMP view is not yet bound.
                if (this.player.rtmpVideoView != null) {
                    this.player.rtmpVideoView.setVisibility(View.VISIBLE);
                    this.player.rtmpVideoView.setMediaVolume(1.0F);
                    this.player.rtmpVideoView.setVideoLayout(-1);
                    // The URI is built from rtmpFileName when the message is handled, so that
                    // field must be set before code 100 is sent.
                    this.player.rtmpVideoView.setVideoURI(Uri.parse(this.player.rtmpFileName));
                    this.player.rtmpVideoView.start();
                }
                break;
            case 101:
                // Code 101 only hides the view and does not stop playback. Code 3 is the one that
                // calls stopPlayback.
                if (this.player.rtmpVideoView != null) {
                    this.player.rtmpVideoView.setVisibility(View.GONE);
                }

        }

    }
}
