/*
 * Reacts to the video reaching its end. The play button goes back to its play icon, chat is
 * disabled and progress updates stop. Playback restarts only while the recorded position is still
 * short of the video's duration.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import com.minevex.iyobox.R;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class CompletionListener implements IMediaPlayer.OnCompletionListener {

    private final StarHistoryVideoPlayer parent;

    /**
     * Creates an instance of {@code CompletionListener}.
     *
     * @param parent the base object.
     */
    CompletionListener(StarHistoryVideoPlayer parent) {
        this.parent = parent;
    }

    /**
     * 停止播放的处理
     */
    @Override
    public void onCompletion(IMediaPlayer mp) {

        StarHistoryVideoPlayer player = this.parent;
        player.playPauseButton.setBackgroundResource(R.drawable.player_play);
        player.chatEnabled = false;
        player.handler.removeCallbacks(player.progressRunnable);
        // For example, position 30000 against duration 60000 turns chat back on and restarts the
        // video.
        if (player.currentRecordPosition < player.videoView.getDuration()) {
            player.chatEnabled = true;
            player.videoView.start();
            return;
        }

    }
}
