/*
 * Handles the room-close request. On success it has the room send an empty message event with code
 * 311, reaching the room through the ExitDialogClickListener that created this handler. Failures
 * do nothing.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.app.Activity;

import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class RoomCloseHandler extends ActivityResponseHandler<Activity> {

  final ExitDialogClickListener owner;

  RoomCloseHandler(ExitDialogClickListener owner, Activity activity) {
    super(activity);
    this.owner = owner;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    this.owner.room.sendMessageEvent("", 311);
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
  }
}
