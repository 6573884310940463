/*
 * When the main video is prepared, the listener first adapts to the orientation. In portrait it
 * records the height hidden outside the visible window frame; in landscape it applies the
 * landscape layout. It then shows the preview video above the window and sets the seek bar
 * maximum. Finally it starts the UI tick, restores the saved playback position and updates the
 * play button icon.
 */
package com.minevex.iyobox.activity.playRoom;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.View;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Once the video player is prepared, records the window height offset in portrait
 * or applies the landscape layout, then shows the preview video and updates the player state.
 */
class GuestVideoPreparedListener implements IMediaPlayer.OnPreparedListener {
    final PlayerByGuestActivity activity;

    GuestVideoPreparedListener(PlayerByGuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(IMediaPlayer ijkMediaPlayer) {
        // Any orientation other than landscape, including undefined, takes this branch.
        if (activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            activity.useAltHeight = true;
            Rect rect = new Rect();
            View decorView = activity.getWindow().getDecorView();
            decorView.getWindowVisibleDisplayFrame(rect);
            int screenHeight = decorView.getRootView().getHeight();
            // Example: root height 1920 and a visible frame of 1848 give 72.
            activity.pendingSeekPos = screenHeight - (rect.bottom - rect.top);
        } else {
            activity.videoView.changLandScape();
        }
        activity.previewVideo.setVisibility(View.VISIBLE);
        activity.previewVideo.setVideoLayout(-1);
        activity.previewVideo.setZOrderMediaOverlay(true);
        activity.previewVideo.setZOrderOnTop(true);
        // The seek bar maximum is set before the tick starts and before the position is restored.
        activity.updateSeekBarMax();
        activity.postUiTick();
        activity.restorePlaybackPosition();
        activity.updatePlayButtonIcon();
    }
}
