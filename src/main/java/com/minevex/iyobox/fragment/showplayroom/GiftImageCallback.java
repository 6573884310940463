/*
 * Callback for one gift image. It stores a loaded bitmap at its index in the fragment's bitmap
 * array and counts arrivals for that array. When the count reaches the gift list size, it sends
 * code 108 to the fragment's handler and hands the gift data to the fragment's gift data listener.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.WeakHashMap;

import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.loadImg.ImageCallback;

class GiftImageCallback implements ImageCallback {
    /**
     * Counts are keyed by the bitmap array itself, so each new array from a fresh gift response
     * starts its own count; weak keys let replaced arrays be collected.
     */
    private static final Map<Object, Integer> ARRIVED = new WeakHashMap<>();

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
            // A failed load still counts toward completion and leaves a null slot in the array.
            Toaster.showToastText(outer.fragment.getActivity(), "图片加载失败");
        }
        // Readiness is signalled once the callbacks for all indices have arrived.
        Object slots = outer.fragment.giftBitmaps;
        int arrived;
        // The count is read and updated under one lock, so two concurrent callbacks cannot both
        // see the same value.
        synchronized (ARRIVED) {
            Integer count = ARRIVED.get(slots);
            arrived = count == null ? 1 : count + 1;
            // Example with 3 gifts: the first two calls store 1 and 2, and the third reaches 3,
            // removes the entry and fires below.
            if (arrived >= outer.fragment.gifts.size()) {
                ARRIVED.remove(slots);
            } else {
                ARRIVED.put(slots, arrived);
            }
        }
        if (arrived == outer.fragment.gifts.size()) {
            outer.fragment.handler.sendEmptyMessage(108);
            outer.fragment.giftDataListener.onGiftDataReady(outer.fragment.gifts, outer.fragment.giftNames, outer.fragment.giftBitmaps, outer.fragment.score);
        }
    }

}
