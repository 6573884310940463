/*
 * Completion callback for playback started by the chat-row click listener: it posts a CheckedState
 * with checked set to true on the event bus.
 */
package com.minevex.iyobox.fragment.showplayroom;

import com.minevex.iyobox.data.extra.CheckedState;
import com.minevex.iyobox.util.ActionCallback;
import com.minevex.iyobox.util.EventBus;

class GiftItemCallback
  implements ActionCallback
{
  final GiftItemClickListener owner;

  GiftItemCallback(GiftItemClickListener owner)
  {
    this.owner = owner;
  }

  @Override
  public void onCompleted()
  {
    CheckedState checkedState = new CheckedState();
    checkedState.checked = true;
    EventBus.getDefault().post(checkedState);
  }
}
