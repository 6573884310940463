package com.minevex.iyobox.fragment.showplayroom;

import android.os.Bundle;
import android.os.Message;

import com.minevex.iyobox.util.RoomMemberListener;

/**
 * Turns room join/leave callbacks into UI-handler messages carrying the user id.
 */
class UserActionListener
  implements RoomMemberListener
{
  final GuestShowRoomChatFragment fragment;

  UserActionListener(GuestShowRoomChatFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onMemberJoined(String participant)
  {
    // The argument must contain a '/'. The id is the segment after the first one, e.g. "room/42"
    // gives "42".
    String str = participant.split("/")[1];
    Message localMessage = new Message();
    // Joins use -112. RoomUserJoinResponseHandler tags its entries with the same code.
    localMessage.what = -112;
    Bundle localBundle = new Bundle();
    localBundle.putString("userid", str);
    localMessage.setData(localBundle);
    this.fragment.uiHandler.sendMessage(localMessage);
  }

  @Override
  public void onMemberLeft(String participant)
  {
    Message localMessage = new Message();
    // Leaves use -113.
    localMessage.what = -113;
    Bundle localBundle = new Bundle();
    localBundle.putString("userid", participant.split("/")[1]);
    localMessage.setData(localBundle);
    this.fragment.uiHandler.sendMessage(localMessage);
  }
}
