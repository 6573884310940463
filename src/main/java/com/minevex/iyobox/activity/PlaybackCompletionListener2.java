package com.minevex.iyobox.activity;

import android.media.MediaPlayer;

/**
 * Releases the player and clears the activity's player reference when playback ends.
 */
class PlaybackCompletionListener2 implements MediaPlayer.OnCompletionListener {

    final VoiceDownloadCallback parent;

    PlaybackCompletionListener2(VoiceDownloadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.release();
        parent.parent.handler.activity.mediaPlayer = null;
    }
}
