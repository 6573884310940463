/*
 * Keeps the room's controls, state fields and server reports in step with the video player's
 * callbacks. onPrepared enables the controls, sizes the loading area and applies any pending play
 * or pause. onCompletion moves on to the next episode, then to the next video group; if neither
 * exists it reports the end and locks the controls. Seeks and play-state changes are reported
 * through sendVideoPlayRequest and sendVideoState. Errors reload the pending URL at the saved
 * position up to ten times before a dialog is shown. Moving on is done by posting DurationBox or
 * MessageBox events instead of calling the player.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.View;

import com.minevex.iyobox.data.extra.DurationBox;
import com.minevex.iyobox.data.extra.MessageBox;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.player.PlayerCallback;
import com.minevex.iyobox.view.DialogHelper;

class PlayerEventListener implements PlayerCallback {
    final TwoPointZeroHosterShowPlayRoom room;

    PlayerEventListener(TwoPointZeroHosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        // not used
    }

    @Override
    public void onPrepared(int width, int height) {
        LogUtil.logInfo("videoOnPrepared", "mVideoWidth:" + width + ",mVideoHeight:" + height + ",GlobalVariables.screenWidth:" + AppConfig.screenWidth);
        room.mSbController.setEnabled(true);
        room.mBtnPlayOrPause.setEnabled(true);
        room.mDelautLoadImg.setVisibility(View.INVISIBLE);
        room.currentVideoWidth = width;
        // Height is scaled to the screen width, keeping the aspect ratio. For 1280x720 on a
        // 1080-wide screen: 1080*720/1280 = 607. Multiplying first keeps integer precision; a
        // width of 0 skips the resize.
        if (width != 0) {
            room.currentVideoHeight = AppConfig.screenWidth * height / width;
            room.setLoadingSize(AppConfig.screenWidth, room.currentVideoHeight);
        }
        // A pendingPlayState of 2 starts playback and 1 pauses it; any other value leaves the
        // player as it was prepared. Nothing happens when mPlayControl is null.
        if (room.mPlayControl != null) {
            if (room.pendingPlayState == 2) {
                room.mPlayControl.start();
            } else if (room.pendingPlayState == 1) {
                room.mPlayControl.pause();
            }
        }
    }

    @Override
    public void onCompletion() {
        LogUtil.log("ShowPlayStudioV2", "videoFinish-播放结束");
        // Finds the current episode by comparing currentVideoId with each entry's video ID as a
        // string. If nothing matches, curEpisodeNum keeps its earlier value.
        for (int i = 0; i < room.seriesVideoList.size(); i++) {
            if (room.currentVideoId.equals(String.valueOf(room.seriesVideoList.get(i).getVideoID()))) {
                room.curEpisodeNum = i;
                break;
            }
        }
        // A next episode exists when its index is in range. With 5 episodes, index 3 posts 4,
        // while index 4 falls through to the group check.
        if (room.seriesVideoList.size() > room.curEpisodeNum + 1) {
            LogUtil.log("ShowPlayStudioV2", "videoFinish-播放下一集" + (room.curEpisodeNum + 1));
            DurationBox durationBox = new DurationBox();
            // Here the duration field carries the index of the next episode to play, not a time.
            durationBox.duration = room.curEpisodeNum + 1;
            EventBus.getInstance().post(durationBox);
        } else {
            // Unlike the episode loop this one does not break, so if group IDs repeat, the last
            // match sets videoGroupIndex.
            for (int i = 0; i < room.pieceVideoList.size(); i++) {
                if (room.videoGroupId.equals(String.valueOf(room.pieceVideoList.get(i).getVideoGroupID()))) {
                    room.videoGroupIndex = i;
                }
            }
            if (room.pieceVideoList.size() > room.videoGroupIndex + 1) {
                LogUtil.log("ShowPlayStudioV2", "videoFinish-播放下个视频" + (room.videoGroupIndex + 1));
                MessageBox messageBox = new MessageBox();
                // The event carries the next group's ID as a string, not its index.
                messageBox.message = String.valueOf(room.pieceVideoList.get(room.videoGroupIndex + 1).getVideoGroupID());
                EventBus.getInstance().post(messageBox);
            } else {
                // The end is reported with the full duration passed as both the position and the
                // length, and this happens before the controls are locked.
                room.sendVideoPlayRequest(room.currentVideoId, 2, 1, String.valueOf(room.mVideoPlayer.getDuration()), room.mVideoPlayer.getDuration());
                LogUtil.log("ShowPlayStudioV2", "videoFinish-全部视频已播放完毕");
                ToastUtils.showToastText(room, "全部视频已播放完毕");
                room.mDelautLoadImg.setVisibility(View.VISIBLE);
                room.updatePauseIcon(false);
                room.postRoomEvent("", 312);
                room.mSbController.setEnabled(false);
                room.mBtnPlayOrPause.setEnabled(false);
                room.mBtnNextVideo.setEnabled(false);
            }
        }
    }

    @Override
    public void onBufferingStart() {
        // not used
    }

    @Override
    public void onBufferingEnd() {
        // not used
    }

    @Override
    public void onSeek(int position, boolean isCurrent) {
        // isCurrent maps to seek type 1, otherwise 2, and the new position is sent as a string.
        int seekType = isCurrent ? 1 : 2;
        room.sendVideoPlayRequest(room.currentVideoId, seekType, 1, String.valueOf(position), room.mVideoPlayer.getDuration());
        LogUtil.log("ShowPlayStudioV2", "videoSeek-拖动视频");
        room.sendVideoState();
    }

    @Override
    public void onPlayStateChanged(boolean isPlaying) {
        LogUtil.log("ShowPlayStudioV2", "videoStatesChange-视频状态改变");
        // The first call after playStateInitialized is cleared is not reported to the server,
        // because the flag is only set at the end of this method. Later changes send 1 for playing
        // or 2 for paused, together with the current position.
        if (room.playStateInitialized) {
            LogUtil.log("ShowPlayStudioV2", "videoStatesChange-视频状态改变TURE");
            int playStatus = isPlaying ? 1 : 2;
            int currentPosition = room.mVideoPlayer.getCurrentPosition();
            room.sendVideoPlayRequest(room.currentVideoId, playStatus, 0, String.valueOf(currentPosition), room.mVideoPlayer.getDuration());
        }
        room.sendVideoState();
        room.updatePauseIcon(isPlaying);
        room.playStateInitialized = true;
    }

    @Override
    public void onError() {
        LogUtil.log("ShowPlayStudioV2", "videoOnError-播放失败");
        // Each failure restarts pendingVideoUrl from playPosition. errorRetryCount is not reset
        // here, so after ten retries every later error shows the dialog.
        if (room.errorRetryCount < 10) {
            room.mPlayControl.setVideo(room.pendingVideoUrl, room.playPosition);
            room.mPlayControl.start();
            room.errorRetryCount++;
        } else {
            DialogHelper.showOkDialog(room, "视频遇到问题无法正常播放！", true, new ErrorDialogCallback(this));
        }
    }
}
