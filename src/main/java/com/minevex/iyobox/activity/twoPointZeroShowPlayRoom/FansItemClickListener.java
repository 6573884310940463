/*
 * Opens a NewRoomAttDialog when a fans list row is tapped, passing the logged-in user's id and the
 * tapped fan's user_id, both converted to strings.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.view.NewRoomAttDialog;

class FansItemClickListener implements AdapterView.OnItemClickListener {
  private final TwoPointZeroHosterShowPlayRoom room;

  FansItemClickListener(TwoPointZeroHosterShowPlayRoom room) {
    this.room = room;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The row position indexes getFanslist() directly, so the list's rows must match that list in
    // order and count.
    new NewRoomAttDialog(room,
                         String.valueOf(room.loginInfo.userinfo.userid),
                         String.valueOf(room.telecastFansList.getFanslist().get(position).getUser_id())).show();
  }
}
