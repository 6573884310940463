/*
 * Download callback for a voice clip: on success it plays the downloaded file with the MediaPlayer
 * given by ChatRoomCache, and on any failure it releases that player; completion is handed to
 * PlaybackCompletionListener.
 */
package com.minevex.iyobox.util;

import android.media.MediaPlayer;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.IOException;

class VoiceDownloadCallback extends RequestCallBack<File> {
    final ChatRoomCache chatRoomCache;
    final MediaPlayer player;
    final ActionCallback callback;

    VoiceDownloadCallback(ChatRoomCache chatRoomCache, MediaPlayer player, ActionCallback callback) {
        this.chatRoomCache = chatRoomCache;
        this.player = player;
        this.callback = callback;
    }

    @Override
    public void onFailure(HttpException e, String s) {
        player.release();
    }

    @Override
    public void onSuccess(ResponseInfo<File> responseInfo) {
        try {
            // Plays from the fixed receivedAudioPath, which is where ChatRoomCache told the
            // download to write, rather than from the response's file.
            player.setDataSource(ChatRoomCache.receivedAudioPath);
            // prepare is synchronous and returns once the file is ready, so start can follow at
            // once.
            player.prepare();
            player.start();
            player.setOnCompletionListener(new PlaybackCompletionListener(this));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            player.release();
        } catch (SecurityException e) {
            e.printStackTrace();
            player.release();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            player.release();
        } catch (IOException e) {
            e.printStackTrace();
            player.release();
        }
    }
}
