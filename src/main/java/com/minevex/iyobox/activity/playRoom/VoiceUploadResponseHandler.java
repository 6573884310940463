/*
 * Handles the reply to a voice-clip upload from the guest player. The JSON is parsed into
 * MesVoice, and only errorid 1 leads to an event. Other errorids show a failure toast, while a
 * failed request shows a toast and logs the error's message.
 */
package com.minevex.iyobox.activity.playRoom;

import android.app.Activity;
import android.util.Log;

import com.minevex.iyobox.R;
import com.minevex.iyobox.event.ShowRecord;
import com.minevex.iyobox.model.MesVoice;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * After a voice upload, passes the clip URL and its duration in seconds to EventBus.getInstance().post as a
 * ShowRecord of type 302.
 */
class VoiceUploadResponseHandler extends ActivityResponseHandler<Activity> {
    final PlayerByGuestActivity activity;

    VoiceUploadResponseHandler(PlayerByGuestActivity activity, Activity host) {
        super(host);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        Log.i("PlayerByGuestActivity", "commit voice onSuccess" + new String(responseBody));
        String jsonString = new String(responseBody);
        MesVoice mesVoice = JsonUtil.fromJson(jsonString, MesVoice.class);
        if (mesVoice != null && mesVoice.errorid == 1) {
            // The log line prefixes the picture domain, but the event receives the bare URL from
            // the reply.
            Log.i("PlayerByGuestActivity", "commit voice address" + AppConfig.PICTURE_DOMIN + mesVoice.getVoiceUrl());
            String url = mesVoice.getVoiceUrl();
            // speakDuration is divided by 1000 in long arithmetic, so the seconds are truncated;
            // for example, 4700 ms becomes 4.
            EventBus.getInstance().post(new ShowRecord(302, url, activity.speakDuration / 1000L));
        } else if (mesVoice != null) {
            ToastUtils.showMessage(activity, mesVoice.errorid + R.string.common_failure);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtils.showMessage(activity, 2131165288);
        Log.i("PlayerByGuestActivity", "commit voice onFailure" + error.getMessage());
    }
}
