/*
 * Click handler on the country ranking screen. It builds a one-key share with fixed text and a
 * fixed image address, then opens the share interface over that screen.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import cn.sharesdk.onekeyshare.OnekeyShare;

class ShareClickListener implements View.OnClickListener {

  final CountryRankingListActivity activity;

  ShareClickListener(CountryRankingListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    //分享操作
    OnekeyShare oks = new OnekeyShare();
    // text是分享文本
    oks.setText("我是分享文本");
    oks.setImageUrl("http://f1.sharesdk.cn/imgs/2014/05/21/oESpJ78_533x800.jpg");
    // 启动分享GUI
    oks.show(activity);
  }
}
