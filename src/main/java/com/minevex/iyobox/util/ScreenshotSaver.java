/*
 * Grabs the drawing cache of a view's root as a bitmap, writes it as a JPEG into
 * AppConfig.headImageCachePath, and, when upload is true, hands the same bitmap to
 * ShareRequests.uploadScreenShot with an UploadResponseHandler that toasts the outcome. The path
 * is stored in savedPath before capture, so it is returned even when the bitmap is null or writing
 * fails.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.minevex.iyobox.util.api.ShareRequests;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class ScreenshotSaver {
    String savedPath;

    public String saveScreenshot(View v, Context ctx, String picPrefix, String action, boolean upload) {

        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US);
        String picPath = AppConfig.headImageCachePath + "/";

        // The name is prefix, underscore, millisecond stamp and .jpg; e.g. prefix "share" at
        // millis 123 gives share_123.jpg, so saves in different milliseconds get distinct names.
        String fileName = picPrefix + '_' + System.currentTimeMillis() + ".jpg";
        String finalFileName = picPath + fileName;
        savedPath = finalFileName;

        View view = v.getRootView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        File pictureFile = new File(finalFileName);
        if (!pictureFile.exists()) {
            try {
                pictureFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (bitmap != null) {
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(finalFileName);
                // JPEG quality is 50 of 100. The upload call sits inside this try, so it runs only
                // after the file stream opened.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);

                if (upload)
                    ShareRequests.uploadScreenShot(action, bitmap, new UploadResponseHandler(this, ctx));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return savedPath;
    }

}
