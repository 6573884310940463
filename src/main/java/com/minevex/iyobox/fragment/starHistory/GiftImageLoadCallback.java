/*
 * Counts finished image loads for one gift list. Each load stores its bitmap at its own index in
 * giftBitmaps. When the count reaches the gift-list size, it sends message 102 to the chat's
 * handler and passes the lists to hostCallback. The count is kept per GiftListResponseHandler in a
 * shared weak map, so separate loads do not mix counts.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.graphics.Bitmap;

import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.loadImg.ImageCallback;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stores a loaded gift image; after the last one the gift panel is updated.
 */
class GiftImageLoadCallback implements ImageCallback {
    /**
     * Keyed weakly, so a handler that is dropped before all its images report back does not keep
     * an entry alive.
     */
    private static final Map<GiftListResponseHandler, Integer> FINISHED = new WeakHashMap<>();

    private final GiftListResponseHandler parent;
    private final int index;

    GiftImageLoadCallback(GiftListResponseHandler giftListResponseHandler, int j) {
        this.parent = giftListResponseHandler;
        this.index = j;
    }

    /**
     * The host is notified once the callbacks for all indexes have run. Slots for failed images
     * stay null.
     */
    @Override
    public void onImageLoaded(Bitmap image, String titlne) {
        if (image != null) {
            parent.chat.giftBitmaps[index] = image;
        } else {
            // A failed image still counts as finished below, so one failure does not stop the
            // panel from being updated.
            ToastUtils.showToastText(parent.chat.getActivity(), "\u56fe\u7247\u52a0\u8f7d\u5931\u8d25");
        }
        if (markFinished(parent, parent.chat.giftList.size())) {
            parent.chat.messageHandler.sendEmptyMessage(102);
            parent.chat.hostCallback.onGiftsLoaded(parent.chat.giftList, parent.chat.giftNames, parent.chat.giftBitmaps);
        }
    }

    /**
     * For a total of 3, the first two calls store 1 and 2 and return false. The third computes 3
     * and removes the entry so a reload starts from zero. It then returns true. The synchronized
     * block keeps counts right if callbacks arrive on different threads.
     */
    private static boolean markFinished(GiftListResponseHandler owner, int total) {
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
