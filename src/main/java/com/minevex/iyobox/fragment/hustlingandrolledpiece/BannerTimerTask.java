/*
 * Fires from the timer's thread and only sends an empty message, coded with bannerDirection, to
 * carouselTask, which does the actual paging.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import java.util.TimerTask;

class BannerTimerTask extends TimerTask {
    final RolledPieceFragment fragment;

    BannerTimerTask(RolledPieceFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // 发送Handler消息
        fragment.carouselTask.sendEmptyMessage(fragment.bannerDirection);
    }
}
