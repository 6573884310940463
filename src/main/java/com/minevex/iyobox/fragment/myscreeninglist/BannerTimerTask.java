/*
 * On each Timer tick, sends the fragment's bannerMessage code as an empty message to its
 * refreshHandler; startBannerScroll schedules this every 4000 ms.
 */
package com.minevex.iyobox.fragment.myscreeninglist;

import java.util.TimerTask;

class BannerTimerTask extends TimerTask {
  final ScreeningSecondFragment fragment;

  BannerTimerTask(ScreeningSecondFragment screeningSecondFragment) {
    super();
    this.fragment = screeningSecondFragment;
  }

  @Override
  public void run() {
    this.fragment.refreshHandler.sendEmptyMessage(this.fragment.bannerMessage);
  }
}
