/*
 * Handles the result of sending a gift from the chat screen. On success it sends one or two gift
 * chat messages and posts a TextPair event for viewers, then sends message 110 to the fragment's
 * handler. On error code 7 it shows a dialog whose buttons are BindPhoneDialogListener and
 * DismissDialogListener; other codes show a network-error toast.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.app.AlertDialog;

import com.minevex.iyobox.R;
import com.minevex.iyobox.event.TextPair;
import com.minevex.iyobox.model.RoomGiftModel;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.GiftSendListener;
import com.minevex.iyobox.util.ToastUtils;

/**
 * Result of sending a gift; asks the user to buy beans when there are not enough.
 */
class GiftSendCallback implements GiftSendListener {
    /**
     * Package-visible so the dialog listeners can reach the fragment through this callback.
     */
    final VideoHistoryRecordChat chat;
    private final String giftId;
    private final int giftNum;
    private final String giftSpecKey;

    GiftSendCallback(VideoHistoryRecordChat videoHistoryRecordChat, String giftId,
                     int giftNum, String giftSpecKey) {
        this.chat = videoHistoryRecordChat;
        this.giftId = giftId;
        this.giftNum = giftNum;
        this.giftSpecKey = giftSpecKey;
    }

    @Override
    public void onSuccess() {
        // The first message carries the user's id and profile with a null gift model.
        chat.chatHelper.sendGiftMessage(String.valueOf(chat.appGlobal.userinfo.userid), chat.appGlobal.userinfo.nickname, chat.appGlobal.userinfo.imgurl,
                giftId, null);

        // A second message, with sender id "0" and a RoomGiftModel built from the gift list, is
        // sent only when giftNum is non-zero.
        if (giftNum != 0) {
            int index = 0;
            for (int i = 0; i < chat.giftList.size(); i++) {
                // The loop runs to the end, so with duplicate keys the last match wins; with no
                // match index stays 0 and the first gift's name, score and logo are used.
                if (giftSpecKey.equals(chat.giftList.get(i).getGiftSpecKey())) {
                    index = i;
                }
            }
            RoomGiftModel gift = new RoomGiftModel();
            gift.setGiftName(chat.giftList.get(index).getGiftSpecName());
            gift.setCharisma(String.valueOf(chat.giftList.get(index).getGiftSpecScore()));
            gift.setGiftLogo(chat.giftList.get(index).getGiftSpecLogo());
            chat.chatHelper.sendGiftMessage("0", chat.appGlobal.userinfo.nickname, chat.appGlobal.userinfo.imgurl, giftId, gift);
        }

        // The event is posted only when the current user is not the owner of the record, compared
        // as strings.
        if (!String.valueOf(chat.appGlobal.userinfo.userid).equals(chat.recordId + "")) {
            EventBus.getInstance().post(new TextPair(giftSpecKey, giftId));
        }

        chat.messageHandler.sendEmptyMessage(110);
    }

    @Override
    public void onError(int errorCode) {
        if (errorCode == 7) {
            AlertDialog.Builder builder = new AlertDialog.Builder(chat.getActivity());
            builder.setTitle("\u6e29\u99a8\u63d0\u793a");
            builder.setMessage("\u8bf7\u5148\u53bb\u8d2d\u4e70\u51fa\u54c1\u8c46\uff01");
            builder.setPositiveButton("\u53bb\u8d2d\u4e70", new BindPhoneDialogListener(this));
            builder.setNegativeButton("\u518d\u60f3\u60f3", new DismissDialogListener(this));
            builder.show();
        } else {
            ToastUtils.showToast(chat.getActivity(), R.string.net_error);
        }
    }
}
