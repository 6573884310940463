/*
 * Click listener that StudioInvitationDialog$$ViewBinder attaches to the im_friend view; after
 * ButterKnife's debounce it calls the dialog's setIm_friend, which shares to WechatMoments.NAME.
 */
package com.minevex.iyobox.view.StudioRoomDialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FriendClickListener extends DebouncingOnClickListener {
  final StudioInvitationDialog$$ViewBinder binder;
  final StudioInvitationDialog dialog;

  FriendClickListener(StudioInvitationDialog$$ViewBinder binder, StudioInvitationDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View view) {
    dialog.setIm_friend();
  }
}
