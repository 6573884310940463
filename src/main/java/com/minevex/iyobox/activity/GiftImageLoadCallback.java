/*
 * Receives each gift logo loaded for a GiftListResponseHandler and stores the bitmap in
 * giftBitmaps at its own index. It also counts completions per handler, and the call that reaches
 * giftList's size posts message 109.
 */
package com.minevex.iyobox.activity;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.WeakHashMap;

import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.loadImg.ImageCallback;

class GiftImageLoadCallback implements ImageCallback {

    /**
     * Completion counts per response handler, weakly keyed and guarded by synchronizing on the map
     * itself.
     */
    private static final Map<GiftListResponseHandler, Integer> loadedCounts =
            new WeakHashMap<GiftListResponseHandler, Integer>();

    final GiftListResponseHandler gifListResponse;
    final int index;
    GiftImageLoadCallback(GiftListResponseHandler parent, int index) {
        this.gifListResponse = parent;
        this.index = index;
    }
    @Override
    public void onImageLoaded(Bitmap bitmap, String imagePath) {

        if (bitmap != null) {
            gifListResponse.activity.giftBitmaps[index] = bitmap;
        } else {
            ToastUtils.showToastText(gifListResponse.activity, "图片加载失败");
        }
        // Only the callback that completes the last outstanding load posts 109, which builds the
        // gift pager. Earlier callbacks only fill their slot.
        if (allLoaded()) {
            gifListResponse.activity.uiHandler.sendEmptyMessage(
                    109);
        }

    }

    private boolean allLoaded() {
        synchronized (loadedCounts) {
            Integer done = loadedCounts.get(gifListResponse);
            // Example: with 3 gifts the first two calls store 1 and 2 and return false, and the
            // third reaches 3, removes the entry and returns true. Failed loads count too.
            int count = (done == null ? 0 : done) + 1;
            if (count < gifListResponse.activity.giftList.size()) {
                loadedCounts.put(gifListResponse, count);
                return false;
            }
            loadedCounts.remove(gifListResponse);
            return true;
        }
    }
}
