package com.minevex.iyobox.model;

import android.graphics.Bitmap;

/**
 * Event: the user picked a new room cover picture.
 */
public class UpdateChangeBroImg {

    private Bitmap bitmap;

    public UpdateChangeBroImg(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
