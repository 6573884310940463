/*
 * Runnable that shows one fixed text toast on the player through ToastUtils each time it runs.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import com.minevex.iyobox.util.ToastUtils;

class HostLeaveNotifier implements Runnable {
    final StarHistoryVideoPlayer player;

    HostLeaveNotifier(StarHistoryVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        ToastUtils.showToastText(player, "主人离开放映室了");
    }
}
