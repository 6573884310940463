/*
 * When a voice clip finishes, notifies the ActionCallback held by the download callback, if any,
 * and then releases that callback's MediaPlayer.
 */
package com.minevex.iyobox.util;

import android.media.MediaPlayer;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final VoiceDownloadCallback voiceDownloadCallback;

    PlaybackCompletionListener(VoiceDownloadCallback voiceDownloadCallback) {
        this.voiceDownloadCallback = voiceDownloadCallback;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (voiceDownloadCallback.callback != null) {
            voiceDownloadCallback.callback.onCompleted();
        }
        // Released after notifying, so the player cannot be reused once this runs.
        voiceDownloadCallback.player.release();
    }
}
