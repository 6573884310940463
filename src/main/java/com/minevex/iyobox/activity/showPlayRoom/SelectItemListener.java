/*
 * Item click listener for GuestShowPlayRoom's chat list. The clicked position in fullChatMessages
 * is played through screenHelper.playVoiceMessage with a no-op completion callback, and then
 * othersChatAdapter is refreshed.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.View;
import android.widget.AdapterView;

class SelectItemListener implements AdapterView.OnItemClickListener {
  final GuestShowPlayRoom target;

  SelectItemListener(GuestShowPlayRoom target) {
    super();
    this.target = target;
  }

  @Override 
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
      target.screenHelper.playVoiceMessage(target.fullChatMessages, position, new EmptyCallback(this));
      target.othersChatAdapter.notifyDataSetChanged();
  }
}
