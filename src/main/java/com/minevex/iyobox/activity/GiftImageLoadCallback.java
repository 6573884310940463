package com.minevex.iyobox.activity;

import android.graphics.Bitmap;

import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.loadImg.ImageCallback;

class GiftImageLoadCallback implements ImageCallback {

    final GiftListResponseHandler gifListResponse;
    final int index;
    GiftImageLoadCallback(GiftListResponseHandler parent, int index) {
        this.gifListResponse = parent;
        this.index = index;
    }
    @Override
    public void onImageLoaded(Bitmap bitmap, String imagePath) {

        // A failed load leaves this slot null and shows a toast.
        if (bitmap != null) {
            gifListResponse.activity.giftBitmaps[index] = bitmap;
        } else {
            ToastUtils.showToastText(gifListResponse.activity, "图片加载失败");
        }
        // Only the callback for the last index posts 109, which builds the gift pager. Callbacks
        // for other indices only fill their slot.
        if (index == gifListResponse.activity.giftList.size() - 1) {
            gifListResponse.activity.uiHandler.sendEmptyMessage(
                    109);
        }

    }
}
