/*
 * Bridges player events to the guest show room. It shows or hides the room's default loading
 * image, sizes the player to the screen width once the video is prepared, and posts every play or
 * pause change on the event bus. It also retries a failed connection while the room's currentTick
 * is below 10, then shows an error dialog. All state lives on the shared room object, which the
 * callback reads and writes directly.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.View;

import com.minevex.iyobox.event.GuestVideoStateHolder;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.player.PlayerCallback;
import com.minevex.iyobox.view.DialogHelper;

class RoomPlayerCallback implements PlayerCallback {

    final TwoPointZeroGuestShowPlayRoom room;

    RoomPlayerCallback(TwoPointZeroGuestShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onCompletion() {
        room.loadGiftInfo();
    }

    @Override
    public void onPrepared(int width, int height) {
        // lastWidth is stored before the zero-width check, so it is updated even when the resize
        // below is skipped.
        room. lastWidth = width;
        room.mDelautLoadImg.setVisibility(View.INVISIBLE);
        // Height is scaled to the full screen width, keeping the aspect ratio with integer math.
        // For example, 1280x720 on a 1080 wide screen gives 1080*720/1280 = 607. A width of 0
        // skips the resize.
        if (width == 0) return;
        room.lastHeight = AppConfig.screenWidth * height / width;
        room.setPlayerSize(AppConfig.screenWidth, room.lastHeight);
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
    }

    @Override
    public void onSeek(int currentPosition, boolean finish) {
        room.mDelautLoadImg.setVisibility(View.GONE);
    }

    @Override
    public void onBufferingStart() {
    }

    @Override
    public void onBufferingEnd() {
    }

    @Override
    public void onPlayStateChanged(boolean isPlaying) {

        // A playing video maps to 1 and any other state to 2, and that code goes into both the
        // posted event and integerList.
        int videoStatus;
        if (isPlaying) {
            videoStatus = 1;
        } else {
            videoStatus = 2;
        }
        GuestVideoStateHolder guestVideoStateHolder = new GuestVideoStateHolder();

        guestVideoStateHolder.state.setVideoStute(videoStatus);
        EventBus.getInstance().post(guestVideoStateHolder);

        // The list is emptied before the add, so it only ever holds the latest status; after a
        // pause it is [2].
        if(room.integerList.size() != 0){
            room.integerList.clear();
        }
        room.integerList.add(videoStatus);
        room.mDelautLoadImg.setVisibility(View.GONE);

    }

    @Override
    public void onError() {
        // Each failure below the limit shows a toast, sets the video again from the room's
        // lastAction and retryCount, refreshes the room info and counts one more try. Starting
        // from 0, errors one to ten retry and the eleventh shows the dialog.
        if (room.currentTick < 10) {
            ToastUtils.showToast(room, "视频连接失败，正在重新连接，请稍等。。。");
            room.playerController.setVideo(room.lastAction, room.retryCount);
            room.refreshRoomInfo();
            room.currentTick++;
        } else {
            // The dialog's listener makes the default image visible again, so the player area is
            // not left blank.
            DialogHelper.showOkDialog(room, "视频遇到问题无法正常播放！", true, new ErrorDialogDismissListener(this));
        }
    }


}
