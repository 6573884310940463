/*
 * Handles the room's user-list response: the parsed model replaces the chat fragment's static room
 * user field, and error id 1 also posts that model on the event bus.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class UserListResponseHandler extends ActivityResponseHandler<Fragment> {
    final HosterShowRoomChatFragment fragment;

    UserListResponseHandler(HosterShowRoomChatFragment fragment, Fragment owner) {
        super(owner);
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] data, Throwable error) {
        // A transport failure leaves the stored user list untouched.
        Toaster.showLongToast(fragment.getActivity(), R.string.reqerror);
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] data) {
        ShowRoomGetManyUserModel showRoomGetManyUserModel = JsonUtil.fromJson(new String(data), ShowRoomGetManyUserModel.class);
        // Stored before the error check, so an error or unparseable response still overwrites the
        // earlier value, null in the latter case; the field is static and shared by every fragment
        // instance.
        HosterShowRoomChatFragment.roomUsers = showRoomGetManyUserModel;
        if (showRoomGetManyUserModel != null && showRoomGetManyUserModel.getErrorID() == 1) {
            EventBus.getDefault().post(showRoomGetManyUserModel);
        } else if (showRoomGetManyUserModel != null) {

        }
    }
}
