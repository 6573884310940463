/*
 * Closes the wait dialog opened by TelecastAddHandler whether entering the show room succeeds or
 * fails, so neither outcome leaves the dialog on screen.
 */
package com.minevex.iyobox.fragment.myscreeninglist;

import com.minevex.iyobox.util.StudioRoomCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

class WaitDialogDismisser implements StudioRoomCallback {
  final TelecastAddHandler handler;
  final WaitProgressDialog dialog;

  WaitDialogDismisser(TelecastAddHandler presentToSourcePickerAdapter, WaitProgressDialog waitProgressDialog) {
    this.handler = presentToSourcePickerAdapter;
    this.dialog = waitProgressDialog;
  }

  @Override
  public void onSuccess() {
    this.dialog.dismiss();
  }

  @Override
  public void onFailure() {
    this.dialog.dismiss();
  }
}
