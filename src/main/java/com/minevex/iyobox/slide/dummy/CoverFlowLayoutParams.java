/*
 * Gallery layout params built from a width and height, for cover flow items.
 */
package com.minevex.iyobox.slide.dummy;

import android.widget.Gallery;

public class CoverFlowLayoutParams extends Gallery.LayoutParams {

    public CoverFlowLayoutParams(int width, int height) {
        super(width, height);
    }

}
