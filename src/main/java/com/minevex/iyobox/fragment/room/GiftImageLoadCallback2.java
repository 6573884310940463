/*
 * Receives one image result per gift index and stores the bitmap in the fragment's giftBitmaps
 * slot, or shows a toast on failure. It counts finished loads for each owning GiftListCallback2 in
 * a shared static map. When the count reaches the gift list size, it sends handler message 109 and
 * passes gifts, names and bitmaps to the host listener.
 */
package com.minevex.iyobox.fragment.room;

import android.graphics.Bitmap;

import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.loadImg.ImageCallback;

import java.util.Map;
import java.util.WeakHashMap;

class GiftImageLoadCallback2 implements ImageCallback {

    /**
     * Keys are held weakly, so a counter entry does not keep its list callback alive; markFinished
     * synchronizes every access.
     */
    private static final Map<GiftListCallback2, Integer> FINISHED = new WeakHashMap<>();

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
        // This runs once the callbacks for all indexes have fired. Slots whose loads failed are
        // null at that point.
        if (markFinished(parent, parent.fragment.allGifts.size())) {
            parent.fragment.handler.sendEmptyMessage(109);
            parent.fragment.hostListener.onGiftsLoaded(parent.fragment.allGifts, parent.fragment.giftNames, parent.fragment.giftBitmaps);
        }
    }

    /**
     * Increments the owner's count and returns true once the batch total is reached, removing the
     * entry; with total 3 the calls return false, false, true. A total of 0 or 1 returns true on
     * the first call.
     */
    private static boolean markFinished(GiftListCallback2 owner, int total) {
        synchronized (FINISHED) {
            Integer count = FINISHED.get(owner);
            int done = (count == null ? 0 : count) + 1;
            if (done >= total) {
                FINISHED.remove(owner);
                return true;
            }
            FINISHED.put(owner, done);
            return false;
        }
    }
}
