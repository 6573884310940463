/*
 * Reacts to the result of sending a gift to userId. On success it posts a TextPair event and sends
 * a typed chat message. For any gift other than "love" it also sends a gift chat message built
 * from the matching gift entry, then it sends handler message 113. Error 7 opens a dialog whose
 * buttons either go to the fund screen or dismiss.
 */
package com.minevex.iyobox.fragment.room;

import android.app.AlertDialog;

import com.minevex.iyobox.event.TextPair;
import com.minevex.iyobox.model.RoomGiftModel;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.GiftSendListener;

class GiftSendCallback implements GiftSendListener {

    final GuestChatFragment fragment;
    final String giftKey;
    final String userId;

    GiftSendCallback(GuestChatFragment fragment, String giftKey, String userId) {
        this.fragment = fragment;
        this.giftKey = giftKey;
        this.userId = userId;
    }

    @Override
    public void onSuccess() {
        // 通知结果发送成功
        EventBus.getInstance().post(new TextPair(giftKey, userId));
        // 调用公告type
        fragment.chatHelper.sendTypedMessage(fragment.myId, fragment.loginInfo.userinfo.nickname, fragment.loginInfo.userinfo.imgurl, userId);
        if (!"love".equals(giftKey)) {
            // The loop keeps the last gift whose key matches. If none matches, selectItem stays 0
            // and the first gift's name, score and logo are used, so allGifts must be non-empty
            // here.
            int selectItem = 0;
            for (int i = 0; i < fragment.allGifts.size(); i++) {
                if (giftKey.equals(fragment.allGifts.get(i).getGiftSpecKey())) {
                    selectItem = i;
                }
            }
            RoomGiftModel roomGiftModel = new RoomGiftModel();
            roomGiftModel.setGiftName(fragment.allGifts.get(selectItem).getGiftSpecName());
            roomGiftModel.setCharisma(String.valueOf(fragment.allGifts.get(selectItem).getGiftSpecScore()));
            roomGiftModel.setGiftLogo(fragment.allGifts.get(selectItem).getGiftSpecLogo());
            // 发送礼物聊天消息
            fragment.chatHelper.sendGiftMessage("0",
                    fragment.loginInfo.userinfo.nickname, fragment.loginInfo.userinfo.imgurl, userId, roomGiftModel);
        }
        fragment.handler.sendEmptyMessage(113);
    }

    @Override
    public void onError(int error) {
        // Any other error code is ignored without feedback.
        if (error == 7) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(fragment.getActivity());
            alertDialog.setTitle("温馨提示");
            alertDialog.setMessage("请先去购买出品豆！");
            alertDialog.setPositiveButton("去购买", new GoToFundClickListener(this));
            alertDialog.setNegativeButton("再想想", new DismissClickListener(this));
            alertDialog.show();
        }
    }
}
