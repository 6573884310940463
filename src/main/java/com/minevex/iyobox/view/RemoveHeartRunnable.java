/*
 * Removes a finished heart view from its parent and logs the heart count; HeartAnimationListener
 * posts it to the main thread.
 */
package com.minevex.iyobox.view;

import com.minevex.iyobox.util.LogUtil;

class RemoveHeartRunnable implements Runnable {
    final HeartAnimationListener listener;

    RemoveHeartRunnable(HeartAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.group.removeView(listener.view);
        LogUtil.log("HeartLayout", "PathAnimator-onAnimationEnd-mHeartCount:" + listener.animator.mHeartCount.get());
    }
}
