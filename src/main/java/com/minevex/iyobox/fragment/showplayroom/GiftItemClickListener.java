/*
 * Handles a tap on a chat list row. It posts a VisibilityState event with visible set to true,
 * asks the message cache to play the voice message at the tapped position of the shared
 * chatMessages list, then refreshes the adapter and scrolls to the last row.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.data.extra.VisibilityState;
import com.minevex.iyobox.util.EventBus;

class GiftItemClickListener
  implements AdapterView.OnItemClickListener
{
  final GuestShowRoomChatFragment fragment;

  GiftItemClickListener(GuestShowRoomChatFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    VisibilityState visibilityState = new VisibilityState();
    visibilityState.visible = true;
    EventBus.getDefault().post(visibilityState);
    this.fragment.messageCache.playVoiceMessage(GuestShowRoomChatFragment.chatMessages, position, new GiftItemCallback(this));
    this.fragment.chatAdapter.notifyDataSetChanged();
    this.fragment.chatListView.setSelection(this.fragment.chatListView.getCount() - 1);
  }
}
