/*
 * Handles the fan ranking HTTP response. The body is parsed into TelecastRoomFansListModel and
 * stored on the fragment, and errorid decides what follows. Success (errorid 1) is handed to the
 * fragment's handler, which builds the list. Known error codes show a matching toast, and a
 * transport failure shows the network error toast.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.os.Message;
import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.room.TelecastRoomFansListModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class GuestFansRankResponseHandler extends ActivityResponseHandler<Fragment> {
    final GuestShowRoomFansRankFragment fragment;

    GuestFansRankResponseHandler(GuestShowRoomFansRankFragment fragment, Fragment target) {
        super(target);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String result = new String(responseBody);
        // The parsed result replaces any earlier model on the fragment, even when it is null.
        this.fragment.fansListModel = JsonUtil.fromJson(result, TelecastRoomFansListModel.class);
        // A null model, or any errorid not listed in these branches, falls through them all and
        // shows the user nothing.
        if (this.fragment.fansListModel != null && this.fragment.fansListModel.getErrorid() == 1) {
            // The message carries no data, so whatever handles it must read fansListModel from the
            // fragment.
            this.fragment.handler.sendMessage(new Message());
        } else if (this.fragment.fansListModel != null && this.fragment.fansListModel.getErrorid() == 2) {
            Toaster.showToast(this.fragment.context, R.string.error_userid_invalid);
        } else if (this.fragment.fansListModel != null && this.fragment.fansListModel.getErrorid() == 3) {
            Toaster.showToast(this.fragment.context, R.string.error_token_expired);
        } else if (this.fragment.fansListModel != null && this.fragment.fansListModel.getErrorid() == 512) {
            Toaster.showToast(this.fragment.context, R.string.error_invite_code_invalid);
        } else if (this.fragment.fansListModel != null && this.fragment.fansListModel.getErrorid() == 513) {
            Toaster.showToast(this.fragment.context, R.string.error_invite_code_error);
        } else if (this.fragment.fansListModel != null && this.fragment.fansListModel.getErrorid() == 514) {
            Toaster.showToast(this.fragment.context, R.string.error_telecast_room_not_exist);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Toaster.showToast(this.fragment.context, R.string.network_connect_error);
    }
}
