package com.minevex.iyobox.activity;

import android.graphics.Bitmap;

import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.loadImg.ImageCallback;

class GiftImageLoadCallback2 implements ImageCallback {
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
        // Message 111 is sent once, when the callback for the last gift index arrives, whether or
        // not its image loaded.
        if (index == parent.activity.giftItems.size() - 1) {
            parent.activity.messageHandler.sendEmptyMessage(111);
        }
    }
}
