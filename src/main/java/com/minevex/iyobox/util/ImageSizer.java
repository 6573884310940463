/*
 * Sets an ImageView's layout width to AppConfig.screenWidth and its height to that width times
 * bitmapWidth divided by inSampleSize. For example, 1080, 3 and 4 give a height of 810, and a
 * screenWidth still at its default of 0 gives height 0.
 */
package com.minevex.iyobox.util;

import android.view.ViewGroup;
import android.widget.ImageView;

public class ImageSizer {

  public static void resizeToScreenWidth(
      ImageView imageView, int inSampleSize, int bitmapWidth) {
    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
    layoutParams.width = AppConfig.screenWidth;
    layoutParams.height = (int) (layoutParams.width * bitmapWidth * 1d / inSampleSize);

    imageView.setLayoutParams(layoutParams);
  }
}
