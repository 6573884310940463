/*
 * Shows a loaded image as a RoundedDrawable, a circle without a ring, inside an ImageView for the
 * image loader. The drawable works out its own radius from its bounds.
 */
package com.minevex.iyobox.util;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

public class RoundedBitmapDisplayer implements BitmapDisplayer {

    protected int cornerRadius;
    protected int margin;

    public RoundedBitmapDisplayer() {
        this(0, 0);
    }

    public RoundedBitmapDisplayer(int cornerRadius, int margin) {
        this.cornerRadius = cornerRadius;
        this.margin = margin;
    }

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        // Only ImageViewAware targets are accepted; any other wrapper fails before anything is
        // set.
        if (!(imageAware instanceof ImageViewAware)) {
            throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");
        }
        // Half the bitmap width, e.g. 120 px gives 60; the drawable replaces it with half its own
        // bounds width once its bounds are set.
        this.cornerRadius = bitmap.getWidth() / 2;
        imageAware.setImageDrawable(new RoundedDrawable(bitmap, cornerRadius, margin));
    }

}
