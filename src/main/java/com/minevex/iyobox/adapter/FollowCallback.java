/*
 * Closes the wait dialog that UserFollowClickListener shows while a room is entered, for both the
 * success and failure results of the StudioRoomCallback.
 */
package com.minevex.iyobox.adapter;

import com.minevex.iyobox.util.StudioRoomCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

class FollowCallback implements StudioRoomCallback {
final UserFollowClickListener parent;
final WaitProgressDialog dialog;

FollowCallback(UserFollowClickListener listener, WaitProgressDialog progressDialog) {
    parent=listener;
    dialog=progressDialog;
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
