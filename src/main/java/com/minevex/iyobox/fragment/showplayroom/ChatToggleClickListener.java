/*
 * Switches the chat bar between voice and text input, using the likeImage tag as the mode flag:
 * "1" means text mode is currently shown.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.view.View;

class ChatToggleClickListener
  implements View.OnClickListener
{
  final GuestShowRoomChatFragment fragment;

  ChatToggleClickListener(GuestShowRoomChatFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  @TargetApi(16)
  public void onClick(View view)
  {
    // A null tag, or any value other than "1", falls to the else branch, so an untagged view first
    // switches into text mode.
    if ("1".equals((String)this.fragment.likeImage.getTag()))
    {
      this.fragment.likeImage.setTag("0");
      this.fragment.likeImage.setBackground(this.fragment.activity.getResources().getDrawable(2130838125));
      this.fragment.recordButton.setVisibility(View.VISIBLE);
      this.fragment.inputEdit.setVisibility(View.GONE);
      this.fragment.sendButton.setBackground(this.fragment.activity.getResources().getDrawable(2130837778));
      // In voice mode the send button is made unclickable and its text greyed; the text branch
      // restores both.
      this.fragment.sendButton.setClickable(false);
      this.fragment.sendButton.setTextColor(Color.parseColor("#b2b2b2"));
    }
    else
    {
      this.fragment.likeImage.setTag("1");
      this.fragment.likeImage.setBackground(this.fragment.activity.getResources().getDrawable(2130838127));
      this.fragment.recordButton.setVisibility(View.GONE);
      this.fragment.inputEdit.setVisibility(View.VISIBLE);
      this.fragment.sendButton.setBackground(this.fragment.activity.getResources().getDrawable(2130838554));
      this.fragment.sendButton.setClickable(true);
      this.fragment.sendButton.setTextColor(Color.parseColor("#fa4743"));
    }
  }
}
