/*
 * Handles the upload of a recorded voice clip. On success the response is parsed into MesVoice.
 * When errorid is 1, the returned voice URL is sent into the chat as a custom message with the
 * host's user id, nickname, avatar and the clip length in whole seconds. Other error codes show
 * the unknown-error toast with the code appended. A failed request shows the network error toast
 * and logs the error.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.support.v4.app.Fragment;
import android.util.Log;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.MesVoice;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class HosterVoiceUploadHandler extends ActivityResponseHandler<Fragment> {
    final HosterVoiceTouchListener touchListener;

    HosterVoiceUploadHandler(HosterVoiceTouchListener touchListener, Fragment target) {
        super(target);
        this.touchListener = touchListener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        Log.i("HosterChatFragment", "commit voice onSuccess" + new String(responseBody));
        MesVoice infoModel = JsonUtil.fromJson(new String(responseBody), MesVoice.class);
        if (infoModel != null && infoModel.errorid == 1) {
            Log.i("HosterChatFragment", "commit voice address" + AppConfig.emptyText + infoModel.getVoiceUrl());
            String userUrl = AppConfig.emptyText + infoModel.getVoiceUrl();
            // Without a chatHelper the uploaded clip is never announced, and the user is shown
            // nothing.
            if (this.touchListener.fragment.chatHelper != null) {
                // The clip length comes from endTime in milliseconds by integer division, so 2500
                // ms becomes 2 seconds.
                this.touchListener.fragment.chatHelper.sendCustomMessage(this.touchListener.fragment.userId, this.touchListener.fragment.nickname, this.touchListener.fragment.avatarUrl, 302, userUrl, ((int) this.touchListener.fragment.endTime) / 1000, 0);
            }
        } else if (infoModel != null) {
            Toaster.showLongToastText(this.touchListener.fragment.getActivity(), this.touchListener.fragment.getResources().getString(R.string.error_unknown) + infoModel.errorid);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Toaster.showLongToast(this.touchListener.fragment.getActivity(), R.string.network_connect_error);
        Log.i("HosterChatFragment", "commit voice onFailure" + error.getMessage());
    }
}
