/*
 * Completes a horizontal seek gesture reported by VideoSeekListener. For a rightward gesture it
 * seeks the player controller and hides the progress overlay. It then sends a chat message with
 * the playing video id, state 1 if the player is playing or 2 otherwise, the target time and the
 * duration, and finally syncs the video state. A leftward gesture does nothing, so the overlay
 * stays visible.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.View;

import com.minevex.iyobox.util.SeekCallback;

class VideoSeekCallback implements SeekCallback {

    /**
     * 外部类的引用
     */
    final VideoSeekListener lister;
    final boolean toRight;

    VideoSeekCallback(VideoSeekListener lister, boolean toRight) {
        this.lister = lister;
        this.toRight = toRight;
    }

    @Override
    public void onSeekTo(int timeTo) {
        if (toRight) {
            lister.room.playerController.seekTo(timeTo);
            lister.room.mVideoProgress.setVisibility(View.GONE);
            final int videoState = lister.room.mVideoPlayer.isPlaying()
                    ? 1 : 2;
            lister.room.sendChatMessage(lister.room.playingVideoId, videoState, 1,
                    String.valueOf(timeTo), lister.room.mVideoPlayer.getDuration());
            // 更新直播视频状态
            lister.room.syncVideoState();
        }
    }
}
