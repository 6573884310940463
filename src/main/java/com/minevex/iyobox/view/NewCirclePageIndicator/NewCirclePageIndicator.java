/*
 * Subclass of the library's CirclePageIndicator that adds nothing but its two constructors, so
 * layouts can name it by this package's path.
 */
package com.minevex.iyobox.view.NewCirclePageIndicator;

import android.content.Context;
import android.util.AttributeSet;

import com.viewpagerindicator.CirclePageIndicator;

/**
 * The dots under the home banners.
 */
public class NewCirclePageIndicator extends CirclePageIndicator {

    public NewCirclePageIndicator(Context context) {
        super(context);
    }

    public NewCirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
