/*
 * On a tap in the collection list, reads the VideoGroupID at the same position in
 * room.collectionList, shows a switching toast and asks the room to load user info for that group
 * id as a string.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.util.ToastUtils;

class VideoGroupItemClickListener implements AdapterView.OnItemClickListener {
  private final TwoPointZeroHosterShowPlayRoom room;

  VideoGroupItemClickListener(TwoPointZeroHosterShowPlayRoom room) {
    this.room = room;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    int VideoGroupID = room.collectionList.get(position).VideoGroupID;

    ToastUtils.showToastText(room, "亲，视频正在切换！");
    room.loadUserInfo(String.valueOf(VideoGroupID));
  }
}
