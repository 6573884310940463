/*
 * Player callbacks for GuestShowPlayRoom. On completion it finds where the playing video sits in
 * videoList and shows the loading image after the last one. Size changes resize that image to
 * screen width. Play state changes are posted on the EventBus and stored in playlistIds for the
 * playlist adapter. Error, buffering and prepare events do nothing.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.View;

import com.minevex.iyobox.event.GuestVideoStateHolder;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.player.PlayerCallback;

class GuestPlayerCallback implements PlayerCallback {
    final GuestShowPlayRoom room;

    GuestPlayerCallback(GuestShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onCompletion() {
        // Finds the video whose id, as a string, equals room.chatText. With no match, pendingCount
        // keeps its earlier value.
        for (int i = 0; i < room.videoList.size(); i++) {
            if (room.chatText.equals(String.valueOf(room.videoList.get(i).videoid))) {
                room.pendingCount = i;
                break;
            }
        }
        // With 5 videos and a match at index 4, 5 <= 5 holds and the end toast shows. A match at
        // index 3 gives 5 <= 4, which is false.
        if (room.videoList.size() <= room.pendingCount + 1) {
            ToastUtils.showToastText(room, "全部视频已播放完毕");
            room.mDelautLoadImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError() {
    }

    @Override
    public void onBufferingStart() {
    }

    @Override
    public void onBufferingEnd() {
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        room.mDelautLoadImg.setVisibility(View.INVISIBLE);
        // Stored before the zero check, so savedWidth is updated even when the resize is skipped.
        room.savedWidth = width;
        room.mDelautLoadImg.setVisibility(View.INVISIBLE);
        // Keeps the aspect ratio at screen width: 1280x720 on a 1080-wide screen gives
        // 1080*720/1280 = 607 after integer division. A width of 0 skips the resize.
        if (width == 0) return;
        room.savedHeight = (AppConfig.screenWidth * height) / width;
        room.setLoadingImageSize(AppConfig.screenWidth, room.savedHeight);
    }

    @Override
    public void onPrepared(int first, int second) {
    }

    @Override
    public void onSeek(int code, boolean flag) {
        // A seek removes the loading image from layout (GONE) rather than only hiding it.
        room.mDelautLoadImg.setVisibility(View.GONE);
    }

    @Override
    public void onPlayStateChanged(boolean playing) {
        // 1 marks playing and 2 marks not playing, both in the posted holder and in playlistIds.
        int status = playing ? 1 : 2;

        GuestVideoStateHolder holder = new GuestVideoStateHolder();
        holder.state.setVideoStute(status);
        EventBus.getInstance().post(holder);

        // Emptied first, so afterwards the list holds only the latest status. The playlist adapter
        // is then told to redraw.
        if (room.playlistIds.size() != 0) {
            room.playlistIds.clear();
        }
        room.playlistIds.add(status);

        room.playlistAdapter.notifyDataSetChanged();

        room.mDelautLoadImg.setVisibility(View.GONE);
    }
}
