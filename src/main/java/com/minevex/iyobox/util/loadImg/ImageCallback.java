package com.minevex.iyobox.util.loadImg;

import android.graphics.Bitmap;

/**
 * 图片下载回调
 */
public interface ImageCallback {

    /**
     * 图片下载完成回调
     *
     * @param bitmap 下载的图片
     * @param url    下载图片的Url
     */
    void onImageLoaded(Bitmap bitmap, String url);
}
