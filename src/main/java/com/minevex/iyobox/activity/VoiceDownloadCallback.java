/*
 * Download callback for a tapped voice clip. On success it releases any current player, plays the
 * file at PlayerActivity.receivedAudioPath with a new MediaPlayer and registers
 * PlaybackCompletionListener2. The player lives in the activity's mediaPlayer field, reached
 * through the item listener and its handler. Each path here either leaves a started player in that
 * field or sets the field to null.
 */
package com.minevex.iyobox.activity;

import android.media.MediaPlayer;

import com.minevex.iyobox.activity.playRoom.PlayerActivity;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;

import java.io.File;
import java.io.IOException;

class VoiceDownloadCallback extends RequestCallBack<File> {

    final VoiceItemClickListener parent;

    VoiceDownloadCallback(VoiceItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        System.out.println("下载失败");
        // mediaPlayer is nulled on download failure, on a playback error and on completion, so a
        // non-null value means a clip is in use.
        parent.handler.activity.mediaPlayer = null;
    }

    @Override
    public void onSuccess(ResponseInfo<File> file) {
        // Any player already held in the field is released before it is replaced.
        releasePlayer();
        parent.handler.activity.mediaPlayer = new MediaPlayer();
        try {

            // Playback reads the fixed path, not the file in the response; VoiceItemClickListener
            // downloads to that same path.
            parent.handler.activity.mediaPlayer.setDataSource(PlayerActivity.receivedAudioPath);
            parent.handler.activity.mediaPlayer.prepare();
            parent.handler.activity.mediaPlayer.start();
            parent.handler.activity.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener2(this));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            releasePlayer();
        } catch (SecurityException e) {
            e.printStackTrace();
            releasePlayer();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            releasePlayer();
        } catch (IOException e) {
            e.printStackTrace();
            releasePlayer();
        }
    }

    /**
     * The null check makes a second call do nothing.
     */
    private void releasePlayer() {
        if (parent.handler.activity.mediaPlayer != null) {
            parent.handler.activity.mediaPlayer.release();
            parent.handler.activity.mediaPlayer = null;
        }
    }
}
