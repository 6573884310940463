/*
 * Resets the screen from playback to the cover image. It pauses the main video, stops and hides
 * the RTMP view, and hides the video, control, info and RTMP panels. It then stops progress
 * updates, clears the time text and shows a closing toast.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.View;

import com.minevex.iyobox.util.ToastUtils;

class PlaybackCloseTask implements Runnable {
    final StarHistoryVideoPlayer player;

    PlaybackCloseTask(StarHistoryVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        // Both views are checked for null, so the task can run before either player exists. The
        // panel fields below have no check and must already be bound.
        if(this.player.videoView != null) {
            this.player.videoView.pause();
        }

        if(this.player.rtmpVideoView != null) {
            this.player.rtmpVideoView.stopPlayback();
            this.player.rtmpVideoView.setVisibility(View.GONE);
        }

        this.player.videoContainer.setVisibility(View.GONE);
        this.player.controlLayout.setVisibility(View.GONE);
        this.player.coverImage.setVisibility(View.VISIBLE);
        this.player.infoLayout.setVisibility(View.GONE);
        this.player.rtmpContainer.setVisibility(View.GONE);
        // Removes any queued progressRunnable before the time text is cleared, so a pending run
        // cannot fill it in again.
        this.player.uiHandler.removeCallbacks(this.player.progressRunnable);
        this.player.playerTimeText.setText("");
        ToastUtils.showToastText(this.player, "主人关闭放映室了，再见喔");
    }
}
