/*
 * Click listener that StudioInvitationDialog$$ViewBinder attaches to im_weibo; after ButterKnife's
 * debounce it calls setIm_weibo, which reports channel "4" and shares to SinaWeibo.
 */
package com.minevex.iyobox.view.StudioRoomDialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WeiboClickListener extends DebouncingOnClickListener {
  final StudioInvitationDialog$$ViewBinder binder;
  final StudioInvitationDialog dialog;

  WeiboClickListener(StudioInvitationDialog$$ViewBinder binder, StudioInvitationDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View view) {
    dialog.setIm_weibo();
  }
}
