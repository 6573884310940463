/*
 * On confirm, calls the room's deleteCollection with action DEL, the group id captured when the
 * row was long-pressed, and the room's collectionDialog, reaching the room through the creating
 * listener.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import com.minevex.iyobox.view.ConfirmListener;

class DeleteFavoriteCallback implements ConfirmListener {
  private final VideoGroupItemLongClickListener parent;

  private final int groupId;

  DeleteFavoriteCallback(VideoGroupItemLongClickListener parent, int groupId) {
    this.parent = parent;
    this.groupId = groupId;
  }

  @Override
  public void onConfirm() {
    parent.room.deleteCollection("DEL", groupId, parent.room.collectionDialog);
  }
}
