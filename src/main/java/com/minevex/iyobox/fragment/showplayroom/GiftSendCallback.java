/*
 * Callback for a gift send. On success it posts a TextPair event and sends a typed chat message
 * with the sender's profile. For a nonzero count it also sends a gift message built from the
 * matching gift. It then posts UI message 113. Errors are ignored.
 */
package com.minevex.iyobox.fragment.showplayroom;

import com.minevex.iyobox.event.TextPair;
import com.minevex.iyobox.model.RoomGiftModel;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.GiftSendListener;

class GiftSendCallback
  implements GiftSendListener
{
  final GuestShowRoomChatFragment fragment;
  final String giftKey;
  final String userId;
  final int giftCount;

  GiftSendCallback(GuestShowRoomChatFragment fragment, String giftKey, String userId, int giftCount)
  {
    this.fragment = fragment;
    this.giftKey = giftKey;
    this.userId = userId;
    this.giftCount = giftCount;
  }

  @Override
  public void onError(int paramInt)
  {
  }

  @Override
  public void onSuccess()
  {
    EventBus.getDefault().post(new TextPair(this.giftKey, this.userId));
    this.fragment.chatHelper.sendTypedMessage(this.fragment.userId, this.fragment.loginInfo.userinfo.nickname, this.fragment.loginInfo.userinfo.imgurl, this.userId);
    // A count of 0 skips the gift message but still sends the typed message and UI message 113.
    if (this.giftCount != 0)
    {
      int i = 0;
      // This is a linear scan over allGifts by spec key. The last match wins, and with no match i
      // stays 0, so the first gift's data is used.
      for (int j = 0; j < this.fragment.allGifts.size(); j++)
        if (this.giftKey.equals(this.fragment.allGifts.get(j).getGiftSpecKey()))
          i = j;
      RoomGiftModel localRoomGiftModel = new RoomGiftModel();
      localRoomGiftModel.setGiftName(this.fragment.allGifts.get(i).getGiftSpecName());
      localRoomGiftModel.setCharisma(String.valueOf(this.fragment.allGifts.get(i).getGiftSpecScore()));
      localRoomGiftModel.setGiftLogo(this.fragment.allGifts.get(i).getGiftSpecLogo());
      this.fragment.chatHelper.sendGiftMessage("0", this.fragment.loginInfo.userinfo.nickname, this.fragment.loginInfo.userinfo.imgurl, this.userId, localRoomGiftModel);
    }
    this.fragment.uiHandler.sendEmptyMessage(113);
  }
}
