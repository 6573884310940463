/*
 * Decodes an image file into a Bitmap, returning null when the path does not exist or the file
 * cannot be decoded.
 */
package com.minevex.iyobox.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public class BitmapFileLoader {

    public static Bitmap loadBitmap(String filePath) {
        Bitmap bitmap = null;
        try {
            if(new File(filePath).exists()) {
                // decodeFile itself yields null for data it cannot decode, so null also covers
                // unreadable files.
                bitmap = BitmapFactory.decodeFile(filePath);
            }
        } catch(Exception e) {
        }

        return bitmap;
    }
}
