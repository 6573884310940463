package com.minevex.iyobox.activity.playRoom;

import android.content.res.Configuration;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Stores the video height, refreshes the current page and re-applies
 * the landscape layout when the screen is in landscape.
 */
class GuestVideoSizeListener implements IMediaPlayer.OnVideoSizeChangedListener {
    final PlayerByGuestActivity activity;

    GuestVideoSizeListener(PlayerByGuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
        // Takes the player's own video height rather than the callback's height argument.
        activity.landscapeHeight = mp.getVideoHeight();
        activity.pagerAdapter.getGuestChatFragment().adjustListHeight();
        // The landscape layout is re-applied after every size change while in landscape.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.videoView.changLandScape();
        }
    }
}
