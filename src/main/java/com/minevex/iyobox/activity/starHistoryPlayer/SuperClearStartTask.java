/*
 * Starts the main video from the super_clear_url in recordStartModel's video_info and shows a
 * start toast. If either videoView or recordStartModel is null, nothing happens and no toast is
 * shown.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.net.Uri;

import com.minevex.iyobox.util.ToastUtils;

class SuperClearStartTask implements Runnable {
    final StarHistoryVideoPlayer player;

    SuperClearStartTask(StarHistoryVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        if (this.player.videoView != null && this.player.recordStartModel != null) {
            String superClearUrl = this.player.recordStartModel.video_info.super_clear_url;
            this.player.videoView.setVideoURI(Uri.parse(superClearUrl));
            // Focus is requested before start, so the video view receives key input once playback
            // begins.
            this.player.videoView.requestFocus();
            this.player.videoView.start();
            ToastUtils.showToastText(this.player, "主人开始放映了");
        }

    }
}
