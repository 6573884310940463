/*
 * Click listener that StudioInvitationDialog$$ViewBinder attaches to im_yaoqing; after
 * ButterKnife's debounce it calls setIm_yaoqing, which pushes a room call instead of sharing.
 */
package com.minevex.iyobox.view.StudioRoomDialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YaoqingClickListener extends DebouncingOnClickListener {
  final StudioInvitationDialog$$ViewBinder binder;
  final StudioInvitationDialog dialog;

  YaoqingClickListener(StudioInvitationDialog$$ViewBinder binder, StudioInvitationDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View view) {
    dialog.setIm_yaoqing();
  }
}
