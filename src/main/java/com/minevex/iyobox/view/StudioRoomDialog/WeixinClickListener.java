/*
 * Click listener that StudioInvitationDialog$$ViewBinder attaches to im_weixin; after
 * ButterKnife's debounce it calls setIm_weixin, which reports channel "1" and shares to Wechat.
 */
package com.minevex.iyobox.view.StudioRoomDialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WeixinClickListener extends DebouncingOnClickListener {
  final StudioInvitationDialog$$ViewBinder binder;
  final StudioInvitationDialog dialog;

  WeixinClickListener(StudioInvitationDialog$$ViewBinder binder, StudioInvitationDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View view) {
    dialog.setIm_weixin();
  }
}
