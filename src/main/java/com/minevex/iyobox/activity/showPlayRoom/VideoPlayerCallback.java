/*
 * Handles player events for the room. On completion it moves to the next entry of room.videoList,
 * or at the end of the list reports completion and disables the controls. On prepare it enables
 * the controls and sizes the loading area to the video's aspect ratio. Seeks and play/pause
 * changes send chat messages and then call syncVideoState. Errors refresh room info. Buffering and
 * size-change events are ignored.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.text.TextUtils;
import android.view.View;

import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.player.PlayerCallback;

class VideoPlayerCallback implements PlayerCallback {
    final HosterShowPlayRoom room;

    VideoPlayerCallback(HosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onCompletion() {
        // The playing video is found by comparing ids as strings. If no entry matches,
        // playingIndex keeps its previous value and the next video is chosen from there.
        for (int i = 0; i < room.videoList.size(); i++) {
            if (room.playingVideoId.equals(String.valueOf(room.videoList.get(i).videoid))) {
                room.playingIndex = i;
                break;
            }
        }
        // e.g. 3 videos at index 1: 3 > 2, so entry 2 plays with autoPlay true. At index 2, 3 > 3
        // is false, so the end-of-list branch runs.
        if (room.videoList.size() > room.playingIndex + 1) {
            room.playVideo(String.valueOf(room.videoList.get(room.playingIndex + 1).videoid), true);
        } else {
            // At the end of the list, sends action 2 with extra 1 and the duration as the value.
            room.sendChatMessage(room.playingVideoId, 2, 1, String.valueOf(room.mVideoPlayer.getDuration()), room.mVideoPlayer.getDuration());
            ToastUtils.showToastText(room, "全部视频已播放完毕");
            room.mDelautLoadImg.setVisibility(View.VISIBLE);
            room.notifyPlayState(false);//播放暂停
            room.sendMessageEvent("", 312);
            room.mSbController.setEnabled(false);
            room.mBtnPlayOrPause.setEnabled(false);
        }
    }

    @Override
    public void onBufferingStart() {
    }

    @Override
    public void onBufferingEnd() {
    }

    @Override
    public void onVideoSizeChanged(int with, int height) {
    }

    @Override
    public void onPrepared(int with, int height) {
        // 设置滑动拖动条可拖动
        room.mSbController.setEnabled(true);
        room.mBtnPlayOrPause.setEnabled(true);
        room.mDelautLoadImg.setVisibility(View.INVISIBLE);
        room.lastPlayerWidth = with;
        // Height is scaled to the screen width while keeping the aspect ratio. For example,
        // 1280x720 on a 1080-wide screen gives 1080*720/1280 = 607. A width of 0 skips the resize.
        if (with == 0) return;
        room.lastPlayerHeight = AppConfig.screenWidth * height / with;
        room.setLoadingSize(AppConfig.screenWidth, room.lastPlayerHeight);
    }

    @Override
    public void onSeek(int msec, boolean byGesture) {
        // A seek by gesture sends action 1 and any other seek sends action 2; the target msec is
        // sent as the value.
        int acceptor = byGesture ? 1 : 2;
        room.sendChatMessage(room.playingVideoId, acceptor, 1, String.valueOf(msec), room.mVideoPlayer.getDuration());
        room.syncVideoState();
    }

    @Override
    public void onPlayStateChanged(boolean isPlaying) {
        room.notifyPlayState(isPlaying);
        int isPlay = isPlaying ? 1 : 2;
        // The chat message goes out only when currentVideoId is empty or equals the playing id.
        // syncVideoState runs in both cases.
        if (TextUtils.isEmpty(room.currentVideoId) || room.playingVideoId.equals(room.currentVideoId)) {
            room.sendChatMessage(room.playingVideoId, isPlay, 0, String.valueOf(0), room.mVideoPlayer.getDuration());
        }
        room.syncVideoState();
    }

    @Override
    public void onError() {
        room.refreshRoomInfo();
    }
}
