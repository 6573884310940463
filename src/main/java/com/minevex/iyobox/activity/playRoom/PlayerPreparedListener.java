/*
 * Runs when the media player finishes preparing. In any orientation except landscape, it marks
 * portrait mode and records the screen height outside the visible frame. It then has the activity
 * set the seek maximum, handle preparation and refresh the play button. Last, it posts progress
 * sync using the player's current position and duration.
 */
package com.minevex.iyobox.activity.playRoom;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.View;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlayerPreparedListener implements IMediaPlayer.OnPreparedListener {
    final PlayerActivity activity;


    PlayerPreparedListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        if (this.activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            this.activity.isPortraitMode = true;
            Rect r = new Rect();
            View rootView = this.activity.getWindow().getDecorView();
            rootView.getWindowVisibleDisplayFrame(r);
            int screenHeight = rootView.getRootView().getHeight();
            // This is the same measure that GlobalLayoutListener takes, so whichever of the two
            // runs later sets keyboardHeight.
            int keypadHeight = screenHeight - (r.bottom - r.top);
            this.activity.keyboardHeight = keypadHeight;
        }
        this.activity.updateSeekMax();
        this.activity.handlePrepared();
        this.activity.updatePlayButton();
        this.activity.postSyncRunnable(mp.getCurrentPosition(), mp.getDuration());
    }
}
