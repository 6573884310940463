package com.minevex.iyobox.util.loadImg;

import android.graphics.Bitmap;

/**
 * Runs on the loader's handler thread, hands the downloaded bitmap (possibly null) to the task's
 * callback, then clears the URL so it can be requested again.
 */
class DeliverResultTask implements Runnable {
    final ImageLoadTask task;
    final Bitmap bitmap;

    DeliverResultTask(ImageLoadTask task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    public void run() {
        if (task.callback != null) {
            task.callback.onImageLoaded(bitmap, task.url);
        }
        AsyncImageLoader.loadingUrls.remove(task.url);
    }
}
