/*
 * Handles a single-user info response for the chat fragment. On error id 1 it posts the first
 * returned user, tagged with code -112, as a user entry event. Any other id shows a long
 * load-failed toast, an unparseable body shows nothing, and a transport failure shows a long
 * request-error toast.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.event.UserEntry;
import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class UserInfoResponseHandler extends ActivityResponseHandler<Fragment> {
    final HosterShowRoomChatFragment fragment;

    UserInfoResponseHandler(HosterShowRoomChatFragment fragment, Fragment owner) {
        super(owner);
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] data, Throwable error) {
        Toaster.showLongToast(this.fragment.getActivity(), R.string.reqerror);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] data) {
        ShowRoomGetManyUserModel showRoomGetManyUserModel = JsonUtil.fromJson(new String(data), ShowRoomGetManyUserModel.class);
        if (showRoomGetManyUserModel != null && showRoomGetManyUserModel.getErrorID() == 1) {
            // Only index 0 is read, so a successful response must hold at least one user or get(0)
            // throws.
            EventBus.getDefault().post(new UserEntry(showRoomGetManyUserModel.getUserList().get(0), -112));
        } else if (showRoomGetManyUserModel != null) {
            Toaster.showLongToastText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.load_failed));
        }
    }
}
