/*
 * Reacts to both outcomes of a WifiDialogCallback. Each sets up the room's video player, then
 * either loads the playlist when videoId is "0" or loads the info for that video. Cancelling does
 * the same and also marks the room muted.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import com.minevex.iyobox.brocastreceiver.WifiDialogCallback;

class PlayStatusReceiver implements WifiDialogCallback {

  final HosterShowPlayRoom room;

  PlayStatusReceiver(HosterShowPlayRoom room) {
    this.room = room;
  }

  @Override public void onConfirm() {
    this.room.initVideoPlayer();
    if( this.room.videoId.equals("0") ) {
      this.room.loadPlaylist();
      this.room.needFetchVideo = false;
    } else {
      this.room.isFirstEnter = false;
      this.room.loadVideoInfo(this.room.videoId);
    }
  }
  @Override public void onCancel() {
    this.room.initVideoPlayer();
    if( this.room.videoId.equals("0") ) {
      this.room.loadPlaylist();
      this.room.needFetchVideo = false;
    } else {
      this.room.isFirstEnter = false;
      this.room.loadVideoInfo(this.room.videoId);
    }
    this.room.isMuted = true;
  }
}
