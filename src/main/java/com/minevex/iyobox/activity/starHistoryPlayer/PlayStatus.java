/*
 * Playback state that the player's pause and resume handling checks for PLAY.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

enum PlayStatus {
    NONE, PLAY, PAUSE
}
