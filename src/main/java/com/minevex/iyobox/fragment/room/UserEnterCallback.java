/*
 * Handles a room user list response by posting a UserEntry event on the app EventBus; a network
 * failure shows the no-internet toast.
 */
package com.minevex.iyobox.fragment.room;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.event.UserEntry;
import com.minevex.iyobox.model.room.ShowRoomGetManyUserModel;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * 房间页面获取用户列表
 */
class UserEnterCallback extends ActivityResponseHandler<Fragment> {

    final GuestChatFragment fragment;

    UserEnterCallback(GuestChatFragment fragment, Fragment targetFragment) {
        super(targetFragment);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        String response = new String(bytes);
        // The parsed model stays local and is not written to the fragment, unlike in
        // ManyUsersCallback.
        ShowRoomGetManyUserModel userModel = JsonUtil.fromJson(response, ShowRoomGetManyUserModel.class);
        // The checks run in order, so getUserList() is reached only for a non-null model whose
        // ErrorID is 1.
        if (userModel != null && userModel.getErrorID() == 1 && !userModel.getUserList().isEmpty()) {
            // Only the first user in the list is posted, tagged -112 like a join in
            // ChatUserClickCallback. An empty list posts nothing. Other ErrorIDs are dropped silently.
            EventBus.getInstance().post(new UserEntry(userModel.getUserList().get(0), -112));
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        ToastUtils.showToast(fragment.getActivity(), R.string.no_internet);
    }
}
