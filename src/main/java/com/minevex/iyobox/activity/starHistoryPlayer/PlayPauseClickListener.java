/*
 * Toggles play and pause for the replay. The stream view's playing state decides which way to
 * switch, and the video view, progress updates, record helper, button icon and playStatus are kept
 * in step with it.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.DialogUtils;

class PlayPauseClickListener implements View.OnClickListener {

    private final StarHistoryVideoPlayer parent;

    /**
     * Creates an instance of {@code PlayPauseClickListener}.
     *
     * @param parent the base object.
     */
    PlayPauseClickListener(StarHistoryVideoPlayer parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        StarHistoryVideoPlayer player = this.parent;
        // Nothing happens until the stream view exists.
        if (player.rtmpVideoView == null)
            return;
        if (player.rtmpVideoView.isPlaying()) {
            // The video view's playing state is saved in its tag, so resuming restarts it only if
            // it was playing when paused.
            player.videoView.setTag(player.videoView.isPlaying());
            player.videoView.pause();
            player.rtmpVideoView.pause();
            player.handler.removeCallbacks(player.progressRunnable);
            player.recordHelper.pause();
            player.playPauseButton.setBackgroundResource(R.drawable.player_play);
            player.playStatus = PlayStatus.PAUSE;
        } else {
            if (player.videoView.getTag() != null && (Boolean) player.videoView.getTag()) {
                player.videoView.start();
            }
            player.rtmpVideoView.start();
            // Progress updates resume only while chat is enabled.
            if (player.chatEnabled) {
                player.handler.post(this.parent.progressRunnable);
            }
            player.recordHelper.resume();
            // After completion has cleared chatEnabled, the user sees a no-continuous-record
            // message instead, chat is re-enabled, and the button keeps its play icon.
            if (!player.chatEnabled) {
                DialogUtils.showResMessage(this.parent, R.string.no_continuous_record);
                player.chatEnabled = true;
            } else {
                player.playPauseButton.setBackgroundResource(R.drawable.player_pause);
            }
            player.playStatus = PlayStatus.PLAY;
        }
    }
}
