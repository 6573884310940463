/*
 * Parses a room user list response into the fragment's userModel. When ErrorID is 1 it posts that
 * model on the app EventBus for subscribers; a network failure shows the no-internet toast.
 */
package com.minevex.iyobox.fragment.room;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class ManyUsersCallback extends ActivityResponseHandler<Fragment> {

    final GuestChatFragment fragment;

    ManyUsersCallback(GuestChatFragment fragment, Fragment targetFragment) {
        super(targetFragment);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        String response = new String(bytes);
        // userModel is written to the fragment even when parsing fails or ErrorID is not 1, so it
        // may then be null or hold an error result.
        fragment.userModel = JsonUtil.fromJson(response, ShowRoomGetManyUserModel.class);
        if (fragment.userModel != null && fragment.userModel.getErrorID() == 1) {

            EventBus.getInstance().post(fragment.userModel);

        } else if (fragment.userModel != null) {

        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        ToastUtils.showToast(fragment.getActivity(), R.string.no_internet);
    }
}
