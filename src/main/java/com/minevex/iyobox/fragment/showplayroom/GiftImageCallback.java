package com.minevex.iyobox.fragment.showplayroom;

import android.graphics.Bitmap;

import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.loadImg.ImageCallback;

/**
 * Stores one loaded gift bitmap at its index. A failed load leaves that slot null and shows a
 * toast.
 */
class GiftImageCallback implements ImageCallback {
    final GiftListResponseHandler outer;
    final int position;

    GiftImageCallback(GiftListResponseHandler outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap, String url) {
        if (bitmap != null) {
            outer.fragment.giftBitmaps[position] = bitmap;
        } else {
            Toaster.showToastText(outer.fragment.getActivity(), "图片加载失败");
        }
        // Readiness is signalled when the callback for the last index arrives. It does not wait on
        // the other indices.
        if (position == outer.fragment.gifts.size() - 1) {
            outer.fragment.handler.sendEmptyMessage(108);
            outer.fragment.giftDataListener.onGiftDataReady(outer.fragment.gifts, outer.fragment.giftNames, outer.fragment.giftBitmaps, outer.fragment.score);
        }
    }

}
