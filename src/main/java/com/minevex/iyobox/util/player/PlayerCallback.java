/*
 * Events that VideoPlayerController reports to its host: play state changes, seeks, preparation
 * with the video size, errors, completion, and buffering start and end.
 */
package com.minevex.iyobox.util.player;

public interface PlayerCallback {
    void onCompletion();
    void onPlayStateChanged(boolean start);
    void onSeek(int progress, boolean playing);
    void onPrepared(int width, int height);
    void onError();
    void onVideoSizeChanged(int width, int height);
    void onBufferingStart();
    void onBufferingEnd();
}
