/*
 * Handles loads started by ImageLoaderHelper.displayImageAtIndex. Each completed load is stored in
 * ImageLoaderHelper.bitmaps at the given index, set as the view's background and counted by
 * incrementing EditPersonalInfoActivity.unusedDimension. Failed and cancelled loads leave the view
 * and the counter unchanged.
 */
package com.minevex.iyobox.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.minevex.iyobox.activity.EditPersonalInfoActivity;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

final class PlaceholderLoadListener implements ImageLoadingListener{
    final int index;
    final ImageView imageView;

    PlaceholderLoadListener(int position, ImageView iv) {
        this.index = position;
        this.imageView = iv;
    }

    @Override
    public void onLoadingComplete(String uri, View view,
                  Bitmap bitmap) {
        // index must be 0 to 5, the size of bitmaps, or this line throws
        // ArrayIndexOutOfBoundsException.
        ImageLoaderHelper.bitmaps[index] = bitmap;
        imageView.setBackground(new BitmapDrawable(ImageLoaderHelper.bitmaps[index]));
        imageView.postInvalidate();
        EditPersonalInfoActivity.unusedDimension++;
    }

    @Override
    public void onLoadingCancelled(String uri, View view) {

    }

    @Override
    public void onLoadingStarted(String uri, View view) {

    }

    @Override
    public void onLoadingFailed(String uri, View view, FailReason reason) {

    }
}
