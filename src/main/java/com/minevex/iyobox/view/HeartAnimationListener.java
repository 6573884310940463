/*
 * Keeps HeartAnimator's two counters in step with each heart's animation. When an animation ends,
 * it removes that heart's view from its parent on the main thread.
 */
package com.minevex.iyobox.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.minevex.iyobox.util.LogUtil;

class HeartAnimationListener implements Animation.AnimationListener {
    final HeartAnimator animator;

    final ViewGroup group;

    final View view;

    HeartAnimationListener(HeartAnimator animator, ViewGroup group, View view) {
        this.animator = animator;
        this.group = group;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation p0) {
        // Removal is posted to the main handler rather than done inside the animation callback, so
        // the parent's child list changes only after this callback returns.
        animator.mainHandler.post(new RemoveHeartRunnable(this));
        animator.activeCount.decrementAndGet();

    }

    @Override
    public void onAnimationRepeat(Animation p0) {

    }

    @Override
    public void onAnimationStart(Animation p0) {
        animator.activeCount.incrementAndGet();
        animator.mHeartCount.incrementAndGet();
        LogUtil.log("HeartLayout", "PathAnimator-onAnimationStart-mHeartCount:" + animator.mHeartCount.get());

    }
}
