/*
 * On confirm, asks the host room to delete collections with action CLEAR, group id 0 and the
 * room's current collectionDialog.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import com.minevex.iyobox.view.ConfirmListener;

class ClearCallback implements ConfirmListener {
  private final TwoPointZeroHosterShowPlayRoom room;

  ClearCallback(TwoPointZeroHosterShowPlayRoom room) {
    this.room = room;
  }

  @Override
  public void onConfirm() {
    room.deleteCollection("CLEAR", 0, room.collectionDialog);
  }
}
