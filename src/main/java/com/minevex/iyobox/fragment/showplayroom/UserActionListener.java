/*
 * Turns room membership events into fragment UI messages. A join posts what -112 and a leave posts
 * what -113, each with the user id in a bundle under "userid".
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.os.Bundle;
import android.os.Message;

import com.minevex.iyobox.util.RoomMemberListener;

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
    // Takes the segment after the first slash, so "a/b" gives "b"; a participant string with no
    // slash throws ArrayIndexOutOfBoundsException.
    String str = participant.split("/")[1];
    Message message = new Message();
    message.what = -112;
    Bundle bundle = new Bundle();
    bundle.putString("userid", str);
    message.setData(bundle);
    this.fragment.uiHandler.sendMessage(message);
  }

  @Override
  public void onMemberLeft(String participant)
  {
    Message message = new Message();
    message.what = -113;
    Bundle bundle = new Bundle();
    bundle.putString("userid", participant.split("/")[1]);
    message.setData(bundle);
    this.fragment.uiHandler.sendMessage(message);
  }
}
