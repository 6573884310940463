/*
 * Fetches bitmaps over HTTP and keeps them in a caller-supplied map of soft references keyed by
 * URL, optionally mirroring each one as a PNG file in a cache directory. Files are named by the
 * lowercase hex MD5 of the URL, so download and loadFromDisk agree on the path for a given URL.
 * getBitmap checks memory first, then disk when cacheToFile is set, and promotes a disk hit into
 * memory; download is the only path that touches the network.
 */
package com.minevex.iyobox.util.loadImg;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

/**
 * 从网络下载Bitmap并缓存
 */
public class BitmapCache {
    private String cacheDir;
    private Map<String, SoftReference<Bitmap>> memoryCache;
    /**
     * Governs both writing PNG files in download and reading them back in getBitmap; off until
     * setCacheToFile(true).
     */
    private boolean cacheToFile = false;

    public BitmapCache(Map<String, SoftReference<Bitmap>> memoryCache) {
        this.memoryCache = memoryCache;
    }

    /**
     * 下载Bitmap
     *
     * @param url     下载图片的url
     * @param toCache 是否缓存
     * @return Bitmap对象
     */
    public Bitmap download(String url, boolean toCache) {
        Bitmap bitmap = null;
        try {
            Log.i("url-----", url);
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            InputStream inputStream = null;
            try {
                inputStream = conn.getInputStream();
                // decodeStream returns null for data it cannot decode, so a non-image response
                // gives a null bitmap rather than an exception.
                bitmap = BitmapFactory.decodeStream(inputStream);
                if (toCache) {
                    // The entry is stored even when bitmap is null; getBitmap then finds the key
                    // and returns null from memory for that URL.
                    memoryCache.put(url, new SoftReference<>(bitmap));
                    Log.i("cache2FileFlag----", cacheToFile + "");
                    if (cacheToFile && bitmap != null) {
                        String key = BitmapCache.md5Hex(url);
                        // The MD5 key is 32 hex characters, so the file is cacheDir followed by a
                        // slash and that key.
                        String cachedFile = cacheDir + "/" + key;
                        FileOutputStream fos = new FileOutputStream(cachedFile);
                        try {
                            // PNG is lossless, so the quality value 100 does not change the
                            // output.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        } finally {
                            fos.close();
                        }
                    }
                }
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } finally {
                    conn.disconnect();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * 设置图片缓存目录
     *
     * @param cacheDir 图片缓存目录
     */
    public void setCacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
    }

    /**
     * 是否将图片缓存到磁盘中
     *
     * @param cacheToFile 是否将图片缓存到磁盘中
     */
    public void setCacheToFile(boolean cacheToFile) {
        this.cacheToFile = cacheToFile;
    }

    /**
     * 从内存或磁盘缓存中获取图片
     *
     * @param url 图片网络链接地址
     */
    public Bitmap getBitmap(String url) {
        // Returns whatever the reference holds, which is null once the runtime has reclaimed the
        // bitmap; disk is not consulted in that case.
        if (memoryCache.containsKey(url)) {
            synchronized (memoryCache) {
                SoftReference<Bitmap> softReference = memoryCache.get(url);
                if (softReference != null) {
                    return softReference.get();
                }
            }
        }

        Bitmap bitmap = null;
        // Without cacheToFile, files written earlier are ignored and a memory miss returns null.
        if (cacheToFile) {
            bitmap = loadFromDisk(url);
            if (bitmap != null) {
                memoryCache.put(url, new SoftReference<>(bitmap));
            }
        }

        return bitmap;
    }

    /**
     * 从磁盘中找到png图像文件并加载
     *
     * @param url url路径
     * @return 位图
     */
    private Bitmap loadFromDisk(String url) {
        Bitmap bitmap = null;
        String key = BitmapCache.md5Hex(url);
        // A null key means MD5 or UTF-8 was unavailable, so no file is opened; a missing file
        // surfaces as an IOException below and also yields null.
        if (key != null) {
            String cachedFile = cacheDir + "/" + key;
            FileInputStream fis;
            try {
                fis = new FileInputStream(cachedFile);
                try {
                    bitmap = BitmapFactory.decodeStream(fis);
                } finally {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return bitmap;
    }

    /**
     * 根据Url计算得到hashMd5作为文件名
     *
     * @param url url路径
     * @return 字符串
     */
    private static String md5Hex(String url) {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(url.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            System.out.println("NoSuchAlgorithmException caught!");
            return null;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }

        byte[] bytes = md.digest();
        StringBuilder sb = new StringBuilder();
        for (byte aByte : bytes) {
            // 0xFF & aByte turns the signed byte into 0 to 255 (-1 becomes 255, printed ff), and
            // toHexString drops leading zeros, so values below 16 are padded: 0x0A becomes 0a, not
            // a.
            if (Integer.toHexString(0xFF & aByte).length() == 1) {
                sb.append("0").append(Integer.toHexString(0xFF & aByte));
            } else {
                sb.append(Integer.toHexString(0xFF & aByte));
            }
        }

        return sb.toString();
    }

}
