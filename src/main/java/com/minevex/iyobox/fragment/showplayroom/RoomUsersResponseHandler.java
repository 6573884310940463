/*
 * Handles the room user-list reply. The parsed model is stored on the fragment; on success the raw
 * body is logged and the whole model is posted on the event bus for subscribers.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.support.v4.app.Fragment;
import android.util.Log;

import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class RoomUsersResponseHandler extends ActivityResponseHandler<Fragment>
{
  final GuestShowRoomChatFragment fragment;

  RoomUsersResponseHandler(GuestShowRoomChatFragment fragment, Fragment owner)
  {
    super(owner);
    this.fragment = fragment;
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
  {
    // Transport failures use the shared failure string rather than the one shown for error codes.
    ToastUtils.showLongToast(this.fragment.getActivity(), 2131165288);
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
  {
    String str = new String(responseBody);
    this.fragment.roomUsers = JsonUtil.fromJson(str, ShowRoomGetManyUserModel.class);
    if ((this.fragment.roomUsers != null) && (this.fragment.roomUsers.getErrorID() == 1))
    {
      Log.i("totalpeople", new String(responseBody));
      EventBus.getDefault().post(this.fragment.roomUsers);
    }
    else if (this.fragment.roomUsers != null)
    {
      ToastUtils.showLongToast(this.fragment.getActivity(), this.fragment.getResources().getString(2131165452));
    }
  }
}
