/*
 * Closes the wait dialog shown while entering the play room, whether entering succeeds or fails,
 * so either reported outcome removes it.
 */
package com.minevex.iyobox.fragment.search;

import com.minevex.iyobox.util.StudioRoomCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

class SearchTextProgressCallback implements StudioRoomCallback {
  final SearchTextAddVideoHandler parent;
  final WaitProgressDialog dialog;

  SearchTextProgressCallback(SearchTextAddVideoHandler parent,
      WaitProgressDialog dialog) {
    this.parent = parent;
    this.dialog = dialog;
  }

  @Override
  public void onSuccess() {
    dialog.dismiss();
  }

  @Override
  public void onFailure() {
    dialog.dismiss();
  }
}
