package com.minevex.iyobox.model;

import android.graphics.Bitmap;

/**
 * Bus event carrying a newly picked or cropped picture to the screen that shows it.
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
