/*
 * ViewPager page transformer that leaves the current page in place while the incoming page on its
 * right fades, shrinks and slides against the scroll.
 */
package com.minevex.iyobox.view;

import android.support.v4.view.ViewPager;
import android.view.View;

public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static float MIN_SCALE = .75f;

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        if (position < -1) { /// [-Infinity,-1)
            // 页面移到最左
            view.setAlpha(0);
        } else if ( position <= 0) { // [-1,0]
            view.setAlpha(1);
            view.setTranslationX(0);
            view.setScaleX(1);
            view.setScaleY(1);
        } else if (position <= 1) { // (0,1]
            view.setAlpha(1 - position);
            // The negative translation cancels the pager's own scroll, so the page stays in place
            // while it fades.
            view.setTranslationX(pageWidth * -position);
            // Scale goes linearly from 1 at position 0 to MIN_SCALE at position 1; at 0.5 it is
            // 0.75 + 0.25 * 0.5 = 0.875.
            float scaleFactor = MIN_SCALE
                    + (1 - MIN_SCALE) * (1 - Math.abs(position));
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

        } else { // (1,+Infinity]
            // 页面移到最右
            view.setAlpha(0);
        }
    }
}
