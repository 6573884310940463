/*
 * Receives the result of each gift image load and stores a non-null bitmap in the activity's
 * giftBitmaps slot for its index; a null bitmap shows a toast instead. It counts finished
 * callbacks per GiftListResponseHandler2 in a shared static map. The callback that brings the
 * count to the gift list size removes the entry and sends message 111 to the activity's message
 * handler.
 */
package com.minevex.iyobox.activity;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.WeakHashMap;

import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.loadImg.ImageCallback;

class GiftImageLoadCallback2 implements ImageCallback {

    /**
     * Keyed weakly by the parent handler, so an entry does not keep that handler reachable. Every
     * read and write happens under this map's own lock in allLoaded.
     */
    private static final Map<GiftListResponseHandler2, Integer> loadedCounts =
            new WeakHashMap<GiftListResponseHandler2, Integer>();

    final GiftListResponseHandler2 parent;
    final int index;

    GiftImageLoadCallback2(GiftListResponseHandler2 outerInstance, int i) {
        this.parent = outerInstance;
        this.index = i;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap, String imageUrl) {
        if (bitmap != null) {
            parent.activity.giftBitmaps[index] = bitmap;
        } else {
            ToastUtils.showToastText(parent.activity, "图片加载失败");
        }
        // Message 111 is sent once, when the callbacks for all gift indices have arrived, whether
        // or not their images loaded.
        if (allLoaded()) {
            parent.activity.messageHandler.sendEmptyMessage(111);
        }
    }

    /**
     * Counts this callback and returns true only for the one that reaches giftItems.size(). With 3
     * gifts, the first call stores 1 and the second stores 2, both returning false; the third
     * removes the entry and returns true.
     */
    private boolean allLoaded() {
        synchronized (loadedCounts) {
            Integer done = loadedCounts.get(parent);
            int count = (done == null ? 0 : done) + 1;
            if (count < parent.activity.giftItems.size()) {
                loadedCounts.put(parent, count);
                return false;
            }
            loadedCounts.remove(parent);
            return true;
        }
    }
}
