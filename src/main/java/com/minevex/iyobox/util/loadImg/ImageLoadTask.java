package com.minevex.iyobox.util.loadImg;

import android.graphics.Bitmap;

/**
 * Runs on a pool thread: downloads the URL through the shared cache, passing its flag as
 * download's toCache, then posts the result to the loader's handler so the callback runs on that
 * handler's thread.
 */
class ImageLoadTask implements Runnable {
    final AsyncImageLoader loader;
    final String url;
    final boolean cacheToFile;
    final ImageCallback callback;

    ImageLoadTask(AsyncImageLoader loader, String url, boolean cacheToFile, ImageCallback callback) {
        this.loader = loader;
        this.url = url;
        this.cacheToFile = cacheToFile;
        this.callback = callback;
    }

    public void run() {
        Bitmap bitmap = AsyncImageLoader.bitmapCache.download(url, cacheToFile);
        loader.handler.post(new DeliverResultTask(this, bitmap));
    }
}
