/*
 * Loads bitmaps for URLs without blocking the caller: loadImage answers from the shared
 * BitmapCache (memory, then disk when enabled) and otherwise queues an ImageLoadTask on a
 * three-thread pool. That task downloads through the same cache and posts a DeliverResultTask to
 * this loader's handler, which runs the callback and removes the URL from loadingUrls. The caches,
 * the pending-URL set and the pool are all static, so every loader instance shares them.
 */
package com.minevex.iyobox.util.loadImg;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 异步加载图片处理器
 */
public class AsyncImageLoader {
    /**
     * 缓存图片缓存器(软引用)
     */
    private static Map<String, SoftReference<Bitmap>> memoryCache = new HashMap<>();
    /**
     * Bitmap缓存器
     */
    static BitmapCache bitmapCache = new BitmapCache(memoryCache);
    /**
     * loading状态的Url
     */
    static HashSet<String> loadingUrls = new HashSet<>();
    /**
     * 下载图片的线程池
     */
    private static ExecutorService executor;
    /**
     * Created without a Looper argument, so it binds to the thread that constructs the loader, and
     * download results are delivered back on that thread.
     */
    Handler handler = new Handler();

    /**
     * 构造器
     *
     * @param context 程序上下文参数
     */
    public AsyncImageLoader(Context context) {
        ensureExecutor();
        if (context == null)
            Log.d("AsyncImageLoader", "context == null");
        // The cache is static, so the context of the most recently constructed loader decides the
        // directory used by every loader.
        if (context.getCacheDir().getAbsolutePath() != null)
            setCacheDir(context.getCacheDir().getAbsolutePath());
    }

    /**
     * 检查ExectorService线程池是否可用，不可用则重新初始化
     */
    public static void ensureExecutor() {
        if (executor == null || executor.isShutdown() || executor.isTerminated()) {
            executor = Executors.newFixedThreadPool(3); // 固定数量的线程池
        }
    }

    /**
     * 设置缓存资源目录
     *
     * @param cacheDir 缓存资源目录
     */
    public void setCacheDir(String cacheDir) {
        bitmapCache.setCacheDir(cacheDir);
    }

    /**
     * 设置缓存磁盘或者内存
     *
     * @param cacheToFile 设置将缓存图片存入系统
     */
    public void setCacheToFile(boolean cacheToFile) {
        bitmapCache.setCacheToFile(cacheToFile);
    }

    /**
     * 异步加载图片资源
     *
     * @param url          图片Url
     * @param cacheToFlile 是否缓存
     * @param callback     文件下载后的回调
     */
    public void loadImage(String url, boolean cacheToFlile, ImageCallback callback) {
        // A URL stays in loadingUrls from submission until DeliverResultTask removes it, so a
        // second request made in between is dropped and its callback is never run.
        if (loadingUrls.contains(url)) {
            Log.i("AsyncImageLoader", "###该图片正在下载，不能重复下载！");
            return;
        }

        Bitmap bitmap = bitmapCache.getBitmap(url);
        if (bitmap != null) {
            if (callback != null) {
                callback.onImageLoaded(bitmap, url);
            }
            return;
        }

        loadingUrls.add(url);
        executor.submit(new ImageLoadTask(this, url, cacheToFlile, callback));
    }
}
