/*
 * Animation listener that calls ViewClickListener.onViewClicked with the stored view when the
 * animation ends, so the click action waits until the animation finishes.
 */
package com.minevex.iyobox.util;

import android.view.View;
import android.view.animation.Animation;

final class ViewAnimationListener implements android.view.animation.Animation.AnimationListener {
    final ViewClickListener callback;
    final View view;

    ViewAnimationListener(ViewClickListener callback, View view) {
        this.callback = callback;
        this.view = view;
    }

    public void onAnimationEnd(Animation animation) {
        // A null callback makes this listener do nothing.
        if (callback != null) {
            callback.onViewClicked(view);
        }
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
