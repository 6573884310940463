package com.minevex.iyobox.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.minevex.iyobox.activity.EditPersonalInfoActivity;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.d.a;

/**
 * Only load completion is handled. index must be 0 to 5 to fit ImageLoaderHelper.bitmaps; any
 * other value throws ArrayIndexOutOfBoundsException.
 */
final class PlaceholderLoadListener implements a{
    final int index;
    final ImageView imageView;

    PlaceholderLoadListener(int position, ImageView iv) {
        this.index = position;
        this.imageView = iv;
    }

    @Override
    public void a(String uri, View view,
                  Bitmap bitmap) {
        ImageLoaderHelper.bitmaps[index] = bitmap;
        imageView.setBackground(new BitmapDrawable(ImageLoaderHelper.bitmaps[index]));
        imageView.postInvalidate();
        // Incremented on every completion, including a null bitmap.
        EditPersonalInfoActivity.unusedDimension++;
    }

    @Override
    public void b(String uri, View view) {

    }

    @Override
    public void a(String uri, View view) {

    }

    @Override
    public void a(String uri, View view, FailReason reason) {

    }
}
