package com.minevex.iyobox.fragment.starHistory;

import android.graphics.Bitmap;

import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.loadImg.ImageCallback;

/**
 * Stores a loaded gift image; after the last one the gift panel is updated.
 */
class GiftImageLoadCallback implements ImageCallback {
    private final GiftListResponseHandler parent;
    private final int index;

    GiftImageLoadCallback(GiftListResponseHandler giftListResponseHandler, int j) {
        this.parent = giftListResponseHandler;
        this.index = j;
    }

    /**
     * The host is notified when the callback for the last index runs. Slots for failed images stay
     * null.
     */
    @Override
    public void onImageLoaded(Bitmap image, String titlne) {
        if (image != null) {
            parent.chat.giftBitmaps[index] = image;
        } else {
            ToastUtils.showToastText(parent.chat.getActivity(), "\u56fe\u7247\u52a0\u8f7d\u5931\u8d25");
        }
        if (index == parent.chat.giftList.size() - 1) {
            parent.chat.messageHandler.sendEmptyMessage(102);
            parent.chat.hostCallback.onGiftsLoaded(parent.chat.giftList, parent.chat.giftNames, parent.chat.giftBitmaps);
        }
    }
}
