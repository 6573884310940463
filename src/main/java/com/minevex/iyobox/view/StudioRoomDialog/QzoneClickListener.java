/*
 * Click listener that StudioInvitationDialog$$ViewBinder attaches to the im_qzone view; after
 * ButterKnife's debounce it calls setIm_qzone, which reports channel "2" and shares to QZone.
 */
package com.minevex.iyobox.view.StudioRoomDialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QzoneClickListener extends DebouncingOnClickListener {
  final StudioInvitationDialog$$ViewBinder binder;
  final StudioInvitationDialog dialog;

  QzoneClickListener(StudioInvitationDialog$$ViewBinder binder, StudioInvitationDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View view) {
    dialog.setIm_qzone();
  }
}
