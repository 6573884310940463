/*
 * Click listener that StudioInvitationDialog$$ViewBinder attaches to the im_qq view; after
 * ButterKnife's debounce it calls the dialog's setIm_qq, which reports channel "3" and shares to
 * QQ.
 */
package com.minevex.iyobox.view.StudioRoomDialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QqClickListener extends DebouncingOnClickListener {
  final StudioInvitationDialog$$ViewBinder binder;
  final StudioInvitationDialog dialog;

  QqClickListener(StudioInvitationDialog$$ViewBinder binder, StudioInvitationDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View view) {
    dialog.setIm_qq();
  }
}
