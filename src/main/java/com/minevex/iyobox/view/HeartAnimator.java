/*
 * Adds a heart view to a parent and animates it along a path from createPath, using a linear
 * interpolator. The rotation value comes from randomOffset. The view gets a listener that updates
 * the shared counters and removes the view at the end.
 */
package com.minevex.iyobox.view;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;

import java.util.concurrent.atomic.AtomicInteger;

public class HeartAnimator extends AbstractPathAnimator {
    final AtomicInteger activeCount = new AtomicInteger(0);

    AtomicInteger mHeartCount = new AtomicInteger(0);

    /**
     * Bound to the main looper, so posted removals run on the UI thread whichever thread posts
     * them.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    private HeartLayoutCallback listener;

    public HeartAnimator(StyleAttributes styleAttrs, HeartLayoutCallback listener) {
        super(styleAttrs);
        this.listener = listener;
    }

    /**
     * Maps fraction linearly from start..end onto startValue..endValue. For example, 0.5 over 0..1
     * onto 0..10 gives 5. If start equals end, the division is by zero.
     */
    static float interpolate(double fraction, double start, double end, double startValue, double endValue) {
        return (float) ((fraction - start) / (end - start) * (endValue - startValue) + startValue);
    }

    @Override
    public void apply(View view, ViewGroup parent) {

        parent.addView(view, new ViewGroup.LayoutParams(config.paddingTop, config.paddingRight));

        PathAnimation pathAnimation = new PathAnimation(createPath(activeCount, parent, 2), randomOffset(), parent, view);

        pathAnimation.setDuration(config.maxLines);
        pathAnimation.setInterpolator(new LinearInterpolator());
        pathAnimation.setAnimationListener(new HeartAnimationListener(this, parent, view));
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(pathAnimation);
        animationSet.setInterpolator(new LinearInterpolator());
        view.startAnimation(animationSet);
    }
}
