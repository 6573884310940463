/*
 * Handles a room-user reply. On success it logs the raw body and posts a UserEntry event for the
 * first returned user with code -112, the same code that UserActionListener uses for join
 * messages.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.support.v4.app.Fragment;
import android.util.Log;

import com.minevex.iyobox.event.UserEntry;
import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class RoomUserJoinResponseHandler extends ActivityResponseHandler<Fragment>
{
  final GuestShowRoomChatFragment fragment;

  RoomUserJoinResponseHandler(GuestShowRoomChatFragment fragment, Fragment owner)
  {
    super(owner);
    this.fragment = fragment;
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
  {
    ToastUtils.showLongToast(this.fragment.getActivity(), 2131165288);
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
  {
    ShowRoomGetManyUserModel showRoomGetManyUserModel = JsonUtil.fromJson(new String(responseBody), ShowRoomGetManyUserModel.class);
    if ((showRoomGetManyUserModel != null) && (showRoomGetManyUserModel.getErrorID() == 1))
    {
      Log.i("totalpeople", new String(responseBody));
      // Assumes at least one user; an empty list throws here. An error code other than 1, or an
      // unparseable reply, is ignored without a toast.
      EventBus.getDefault().post(new UserEntry(showRoomGetManyUserModel.getUserList().get(0), -112));
    }
  }
}
