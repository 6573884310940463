/*
 * Runs once the player is prepared. Outside landscape it marks the height as adjusted and measures
 * the bottom inset. It then shows the stream view layered above other surfaces, starts the video
 * and updates the play button.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.View;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PreparedListener implements IMediaPlayer.OnPreparedListener {

    private final StarHistoryVideoPlayer parent;

    /**
     * Creates an instance of {@code PreparedListener}.
     *
     * @param parent the base object.
     */
    PreparedListener(StarHistoryVideoPlayer parent) {
        this.parent = parent;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        StarHistoryVideoPlayer player = this.parent;
        if (player.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            player.heightAdjusted = true;
            Rect rect = new Rect();
            View decorView = player.getWindow().getDecorView();
            decorView.getWindowVisibleDisplayFrame(rect);
            int rootViewHeight = decorView.getRootView().getHeight();
            // The inset is the root height minus the visible frame height, as in the layout
            // listener: for example, 1920 − (1920 − 72) = 72.
            player.bottomInset = rootViewHeight - (rect.bottom - rect.top);
        }

        player.rtmpVideoView.setVisibility(View.VISIBLE);
        player.rtmpVideoView.setVideoLayout(-1);
        // Both z-order flags place the stream surface above the window and other media surfaces.
        player.rtmpVideoView.setZOrderMediaOverlay(true);
        player.rtmpVideoView.setZOrderOnTop(true);
        player.startVideo();
        player.updatePlayButtonIcon();
    }
}
