/*
 * Success callback that increments the fragment's viewer count and sends a public chat message
 * with the user's id, nickname and avatar. It then shows the new count and posts UI message 107;
 * failure is ignored.
 */
package com.minevex.iyobox.fragment.showplayroom;

import com.minevex.iyobox.util.LoveSendListener;

class ViewerCountCallback
  implements LoveSendListener
{
  final GuestShowRoomChatFragment fragment;

  ViewerCountCallback(GuestShowRoomChatFragment fragment)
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
    this.fragment.viewerCount++;
    this.fragment.chatHelper.sendPublicMessage(this.fragment.userId, this.fragment.loginInfo.userinfo.nickname, this.fragment.loginInfo.userinfo.imgurl);
    this.fragment.peopleCountText.setText(this.fragment.viewerCount+ "");
    this.fragment.uiHandler.sendEmptyMessage(107);
  }
}
