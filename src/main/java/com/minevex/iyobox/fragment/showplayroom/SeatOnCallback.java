/*
 * Success callback that sends a public chat message carrying the user's id, nickname and avatar
 * URL, then posts UI message 107; failure is ignored.
 */
package com.minevex.iyobox.fragment.showplayroom;

import com.minevex.iyobox.util.LoveSendListener;

class SeatOnCallback
  implements LoveSendListener
{
  final GuestShowRoomChatFragment fragment;

  SeatOnCallback(GuestShowRoomChatFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onFailure()
  {
  }

  @Override
  public void onSuccess()
  {
    this.fragment.chatHelper.sendPublicMessage(this.fragment.userId, this.fragment.loginInfo.userinfo.nickname, this.fragment.loginInfo.userinfo.imgurl);
    this.fragment.uiHandler.sendEmptyMessage(107);
  }
}
