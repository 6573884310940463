/*
 * Wraps Universal Image Loader. init builds the single loader with a 2 MB memory cache and a 50
 * MB, 1000-file disk cache, and it fills the shared DisplayImageOptions that the display methods
 * choose from. The display methods drop a null view or an empty address and pass the view to the
 * loader. Other methods attach listeners from this package that crop images to circles, add
 * danmaku entries or save results into this class's static fields. init must run first, because
 * imageLoader and every options field start null.
 */
package com.minevex.iyobox.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.ImageView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.Gaussianblur;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.DisplayImageOptions.Builder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.IOException;

import master.flame.danmaku.a.y;
import master.flame.danmaku.danmaku.model.c;

public class ImageLoaderHelper {
    static Bitmap placeholderBitmap;
    static Bitmap defaultBitmap;
    static Bitmap roundBitmap;
    static Bitmap smallBitmap;
    static Bitmap mediumBitmap;
    static Bitmap largeBitmap;
    /**
     * lastLoadedBitmap and lastLoadedBytes are written by BitmapSaveListener when a loadBitmap
     * request completes; the bytes are that bitmap encoded as a quality-100 JPEG.
     */
    static Bitmap lastLoadedBitmap;
    static byte[] lastLoadedBytes;
    /**
     * Same location as AppConfig.headImageCachePath, built the same way at class load.
     */
    private static final String cacheDirPath =
            Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/MyHeadImage/Cache";
    /**
     * Written by DanmakuAvatarListener with the circle-cropped avatar it adds to a danmaku.
     */
    static Bitmap danmakuBitmap = null;
    /**
     * Filled at class load with the six listed fields' current values, all null at that point.
     * PlaceholderLoadListener later writes slots 0 to 5, and those writes do not change the named
     * fields.
     */
    static Bitmap[] bitmaps = {placeholderBitmap, defaultBitmap, roundBitmap, smallBitmap, mediumBitmap, largeBitmap};
    public static ImageLoader imageLoader = null;
    private static DisplayImageOptions fallbackOptions = null;
    public static DisplayImageOptions thumbnailOptions = null;
    public static DisplayImageOptions avatarOptions = null;
    public static DisplayImageOptions blurOptions = null;
    public static DisplayImageOptions largeOptions = null;
    public static DisplayImageOptions mediumOptions = null;

    public static DisplayImageOptions smallOptions = null;
    public static DisplayImageOptions blurredAvatarOptions = null;

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    public static ImageLoader getInstance() {
        return imageLoader;
    }

    /**
     * Synchronized, so two first calls cannot both build the loader. The loader and the options
     * are each built only while their field is still null, so later calls reuse them.
     */
    public synchronized static void init(Context context) {
        EventBus.getInstance().register(ImageLoaderHelper.class);
        if (imageLoader == null) {
            File cacheDir = new File(cacheDirPath);

            if (!cacheDir.exists()) {
                // mkdir creates only the last folder, so MyHeadImage must already exist for Cache
                // to be created.
                cacheDir.mkdir();
            }

            DiskCache diskCache;
            try {
                // Limits the disk cache to 50 * 1024 * 1024 bytes (50 MB) and 1000 files, naming
                // each file by the hash code of its address. An IOException leaves the disk cache
                // null in the configuration below.
                diskCache = new LruDiskCache(cacheDir, null, new HashCodeFileNameGenerator(), 50 * 1024 * 1024, 1000);
            } catch (IOException e) {
                diskCache = null;
            }

            // The memory cache is an LRU of 2 * 1024 * 1024 bytes (2 MB).
            // denyCacheImageMultipleSizesInMemory keeps one decoded size per address and drops the
            // previously cached size when a new one is stored.
            ImageLoaderConfiguration config = new ImageLoaderConfiguration
                    .Builder(context)
                    .denyCacheImageMultipleSizesInMemory()
                    .memoryCache(new com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache(2 * 1024 * 1024))
                    .memoryCacheSize(2 * 1024 * 1024)
                    .diskCacheSize( 50 * 1024 * 1024)
                    .diskCacheFileCount(1000)
                    .diskCache(diskCache)
                    .build();

            // ImageLoader is a process-wide singleton, so imageLoader holds the same instance that
            // other code gets from ImageLoader.getInstance().
            ImageLoader.getInstance().init(config);
            imageLoader = ImageLoader.getInstance();
        }
        // thumbnailOptions acts as the marker that all eight option sets already exist.
        if (thumbnailOptions == null) {
            // This one Options object is shared by avatarOptions, fallbackOptions and
            // blurredAvatarOptions.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inSampleSize = 4;
            {
                // All eight option sets cache in memory and on disk, decode as RGB_565 and
                // subsample by powers of two. They differ in the displayer, in whether they use
                // the shared decoding options and in whether a fallback drawable is shown on
                // failure.
                thumbnailOptions =
                        new Builder()
                                .cacheInMemory(true)
                                .cacheOnDisk(true)
                                .bitmapConfig(Bitmap.Config.RGB_565)
                                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                                .displayer(new com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer())
                                .build();
                avatarOptions =
                        new Builder()
                                .decodingOptions(options)
                                .cacheInMemory(true)
                                .cacheOnDisk(true)
                                .bitmapConfig(Bitmap.Config.RGB_565)
                                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                                .displayer(new com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer())
                                .build();
                // Used by displayAvatar; a failed load shows image_fallback_user.
                fallbackOptions =
                        new Builder()
                                .decodingOptions(options)
                                .cacheInMemory(true)
                                .cacheOnDisk(true)
                                .bitmapConfig(Bitmap.Config.RGB_565)
                                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                                .displayer(new com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer())
                                .showImageOnFail(R.drawable.image_fallback_user)
                                .build();
                largeOptions =
                        new Builder()
                                .cacheInMemory(true)
                                .cacheOnDisk(true)
                                .bitmapConfig(Bitmap.Config.RGB_565)
                                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                                .displayer(new RoundedBitmapDisplayer())
                                .build();
                mediumOptions =
                        new Builder()
                                .cacheInMemory(true)
                                .cacheOnDisk(true)
                                .bitmapConfig(Bitmap.Config.RGB_565)
                                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                                .displayer(new RoundedBitmapDisplayer())
                                .showImageOnFail(R.drawable.image_fallback_user)
                                .build();
                blurOptions =
                        new Builder()
                                .cacheInMemory(true)
                                .cacheOnDisk(true)
                                .bitmapConfig(Bitmap.Config.RGB_565)
                                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                                .displayer(new Gaussianblur())
                                .build();

                smallOptions =
                        new Builder()
                                .cacheInMemory(true)
                                .cacheOnDisk(true)
                                .bitmapConfig(Bitmap.Config.RGB_565)
                                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                                .displayer(new BorderedBitmapDisplayer())
                                .build();
                blurredAvatarOptions =
                        new Builder()
                                .decodingOptions(options)
                                .cacheInMemory(true)
                                .cacheOnDisk(true)
                                .bitmapConfig(Bitmap.Config.RGB_565)
                                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                                .displayer(new com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer())
                                .build();
            }
        }

    }

    /**
     * Both displayImage overloads, with either argument order, go to displayThumbnail.
     */
    public static void displayImage(ImageView imageView, String uri) {
        displayThumbnail(uri, imageView);

    }

    public static void displayImage(String uri, ImageView imageView) {
        displayThumbnail(uri, imageView);
    }

    public static void displayAvatar(ImageView imageView, String uri) {
        displayAvatar(uri, imageView);
    }

    public static void displayAvatar(String uri, ImageView imageView) {
        if (imageView == null || TextUtils.isEmpty(uri)) {
            return;
        }

        // The false argument tells ImageViewAware not to use the view's measured size when the
        // loader picks a decode size.
        imageLoader.displayImage(
                uri,
                new com.nostra13.universalimageloader.core.imageaware.ImageViewAware(imageView, false),
                fallbackOptions,
                null,
                null);
    }

    @SuppressLint("NewApi")
    public static void displayImageAtIndex(String urlStr, ImageView imageView, int index, Context context) {
        // A null address shows image_default as the background instead. setBackground needs API
        // 16, and the annotation only silences lint.
        if (urlStr == null) {

            imageView.setBackground(context.getResources().getDrawable(R.drawable.image_default));
            imageView.invalidate();
        } else {
            // Uses the loader's default display options, not one of the sets built in init. The
            // listener stores the result in bitmaps[index], so index must be 0 to 5.
            ImageLoaderHelper.imageLoader.loadImage(urlStr, new PlaceholderLoadListener(index, imageView));
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void addBitmapDanmaku(y danmakuContext, String text, Bitmap bitmap) {

        // Copies the bitmap into a mutable ARGB_8888 bitmap, then scales it to 200x200 without
        // filtering, ignoring the source aspect ratio.
        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        bitmap = Bitmap.createScaledBitmap(bitmap, 200, 200, false);
        c danmaku = master.flame.danmaku.danmaku.a.b.a(1);

        // The text is written twice: the transparent background span covers the first copy, and
        // the ImageSpan covers the appended copy, which therefore renders as the bitmap. Example:
        // text "hi" gives "hihi", with the image over positions 2 to 4.
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        ImageSpan span = new ImageSpan(bitmap, ImageSpan.ALIGN_BOTTOM);
        spannable.setSpan(new BackgroundColorSpan(Color.parseColor("#00000000")), 0, spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);


        spannable.append(text);
        spannable.setSpan(span, text.length(), spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);



        danmaku.b_3 = spannable;
        danmaku.l = 5;
        danmaku.m = 1;
        danmaku.t = true;
        danmaku.k = Color.parseColor("#00000000");
        danmaku.a = danmakuContext.getCurrentTime() + 1200;
        // Same field values as DanmakuAvatarListener, except j, which is 50 here instead of 40.
        danmaku.j = 50;
        danmaku.e = -1;
        danmaku.h = 0;
        danmakuContext.a(danmaku);
    }

    public static void showImage(ImageView imageView, String uri) {
        displayLargeImage(uri, imageView);
    }

    /**
     * Applies avatarOptions, with its shared decoding options, rather than thumbnailOptions.
     */
    public static void displayThumbnail(String uri, ImageView imageView) {
        if (imageView == null||TextUtils.isEmpty(uri)) {
            return;
        }
        imageLoader.displayImage(
                uri,
                new com.nostra13.universalimageloader.core.imageaware.ImageViewAware(imageView, false),
                avatarOptions,
                null,
                null);
    }

    public static void displayLargeImage(String uri, ImageView imageView) {
        if (imageView == null||TextUtils.isEmpty(uri)) {
            return;
        }
        imageLoader.displayImage(
                uri,
                new com.nostra13.universalimageloader.core.imageaware.ImageViewAware(imageView, false),
                largeOptions,
                null,
                null);
    }

    /**
     * Same as displayLargeImage, except that a failed load shows image_fallback_user.
     */
    public static void displayMediumImage(String uri, ImageView imageView) {
        if (imageView == null||TextUtils.isEmpty(uri)) {
            return;
        }
        imageLoader.displayImage(
                uri,
                new com.nostra13.universalimageloader.core.imageaware.ImageViewAware(imageView, false),
                mediumOptions,
                null,
                null);
    }

    public static void displaySmallImage(String uri, ImageView imageView) {
        if (imageView == null||TextUtils.isEmpty(uri)) {
            return;
        }
        imageLoader.displayImage(
                uri,
                new com.nostra13.universalimageloader.core.imageaware.ImageViewAware(imageView, false),
                smallOptions,
                null,
                null);
    }

    // Loading is asynchronous: the returned bitmap is this address's image when the loader has it
    // in memory and completes at once, else null.
    public static Bitmap loadBitmap(String uri, ImageView imageView) {
        if (imageView == null||TextUtils.isEmpty(uri)) {
            return null;
        }
        // Reset first, so that a bitmap left by an earlier call is not returned when this load
        // completes later or fails.
        lastLoadedBitmap = null;
        imageLoader.displayImage(
                uri,
                new com.nostra13.universalimageloader.core.imageaware.ImageViewAware(imageView, false),
                largeOptions,
                new BitmapSaveListener(),
                null);
        return lastLoadedBitmap;
    }

    public static void displayBlurredAvatar(String uri, ImageView imageView) {
        if (imageView == null||TextUtils.isEmpty(uri)) {
            return;
        }
        imageLoader.displayImage(
                uri,
                new com.nostra13.universalimageloader.core.imageaware.ImageViewAware(imageView, false),
                blurredAvatarOptions,
                null,
                null);
    }

    public static void displayRounded(String uri, ImageView imageView) {


        // The loader first shows the plain image in the view through avatarOptions;
        // RoundAvatarListener then replaces it with a circle-cropped copy.
        imageLoader.displayImage(uri, imageView, avatarOptions, new RoundAvatarListener(imageView));

    }

    public static void preloadImage(String uri, ImageView imageView) {


        // loadImage does not bind the image to the view: only RoundImageListener puts the
        // circle-cropped result on it, and nothing is shown if the load fails.
        imageLoader.loadImage(uri, avatarOptions, new RoundImageListener(imageView));

    }

    // Loading is asynchronous: the returned bitmap is this address's image when the loader has it
    // in memory and completes at once, else null.
    public static Bitmap loadDanmakuImage(String uri, ImageView imageView, y danmakuContext, String text) {


        // The listener assigns danmakuBitmap only when a bitmap arrives, so until then it stays
        // null.
        danmakuBitmap = null;
        // The listener adds a danmaku when the load completes, with or without a bitmap, but not
        // on failure or cancellation.
        imageLoader.displayImage(uri, imageView, avatarOptions, new DanmakuAvatarListener(text, danmakuContext, imageView));


        return danmakuBitmap;

    }
}
