/*
 * VideoPlayerController attaches this listener to its play button only when seeking is enabled;
 * each click toggles between play and pause.
 */
package com.minevex.iyobox.util.player;

import android.view.View;

class PlayClickListener implements View.OnClickListener {

    final VideoPlayerController owner;

    PlayClickListener(VideoPlayerController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.togglePlayPause();
    }

}
