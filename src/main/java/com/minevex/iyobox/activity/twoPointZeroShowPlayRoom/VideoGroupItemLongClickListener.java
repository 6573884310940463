/*
 * On a long press in the collection list, opens a title-less confirm dialog whose
 * DeleteFavoriteCallback later deletes the VideoGroupID captured from the pressed row.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.View;
import android.view.Window;
import android.widget.AdapterView;

import com.minevex.iyobox.view.ConfirmDialog;

class VideoGroupItemLongClickListener implements AdapterView.OnItemLongClickListener {
  /**
   * Package-visible so DeleteFavoriteCallback can reach the room through this listener.
   */
  final TwoPointZeroHosterShowPlayRoom room;

  VideoGroupItemLongClickListener(TwoPointZeroHosterShowPlayRoom room) {
    this.room = room;
  }

  @Override
  public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
    int groupId = room.collectionList.get(position).VideoGroupID;
    // Stored on the room because the confirm callback passes room.collectionDialog to editCollection.
    room.collectionDialog = new ConfirmDialog(room, "删除本次收藏？", new DeleteFavoriteCallback(this, groupId));
    room.collectionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    room.collectionDialog.show();
    // Returning true consumes the long press, so no item click follows it.
    return true;
  }
}
