package com.minevex.iyobox.fragment.room;

import android.graphics.Bitmap;

import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.loadImg.ImageCallback;

/**
 * Stores one gift bitmap in the slot given by index. A failed load leaves that slot null and shows
 * a toast.
 */
class GiftImageLoadCallback2 implements ImageCallback {

    final GiftListCallback2 parent;
    final int index;

    GiftImageLoadCallback2(GiftListCallback2 parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public void onImageLoaded(Bitmap imageBitmap, String imageUrl) {
        if (imageBitmap != null) {
            parent.fragment.giftBitmaps[index] = imageBitmap;
        } else {
            ToastUtils.showToastText(parent.fragment.getActivity(), "图片加载失败");
        }
        // This runs when the callback for the last index fires. Slots whose loads failed or are
        // still pending may be null at that point.
        if (index == (parent.fragment.allGifts.size() - 1)) {
            parent.fragment.handler.sendEmptyMessage(109);
            parent.fragment.hostListener.onGiftsLoaded(parent.fragment.allGifts, parent.fragment.giftNames, parent.fragment.giftBitmaps);
        }
    }
}
