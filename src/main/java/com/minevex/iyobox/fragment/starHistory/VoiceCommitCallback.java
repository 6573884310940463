/*
 * Handles the server reply to a voice upload. The body is parsed as a MesVoice, where errorid 1
 * means success and several other codes each map to a specific error toast. On success, the
 * returned voice URL and the recorded duration are sent as a custom chat message. The duration is
 * read from the chat fragment through the RecordTouchListener.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.support.v4.app.Fragment;
import android.util.Log;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.MesVoice;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class VoiceCommitCallback extends ActivityResponseHandler<Fragment> {
    final RecordTouchListener touchListener;

    VoiceCommitCallback(RecordTouchListener touchListener, Fragment fragment) {
        super(fragment);
        this.touchListener = touchListener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        Log.i("VideoHistoryRecordChat", "commit voice onSuccess" + new String(response));

        // If parsing gives null, the method returns below with neither a toast nor a message.
        MesVoice voice = JsonUtil.fromJson(new String(response), MesVoice.class);
        if (voice == null || voice.errorid != 1) {
            if (voice == null) {
                return;
            }
            if (voice.errorid == 2) {
                ToastUtils.showLongToast(touchListener.chat.getActivity(), R.string.app_audio_ErrorFile);
            } else if (voice.errorid == 3) {
                ToastUtils.showLongToast(touchListener.chat.getActivity(), R.string.app_audio_ErrorType);
            } else if (voice.errorid == 512) {
                ToastUtils.showLongToast(touchListener.chat.getActivity(), R.string.app_audio_ErrorSave);
            } else if (voice.errorid == 513) {
                ToastUtils.showLongToast(touchListener.chat.getActivity(), R.string.app_audio_ErrorTimeLong);
            } else if (voice.errorid == 514) {
                ToastUtils.showLongToast(touchListener.chat.getActivity(), R.string.app_audio_Null);
            }
            // Error codes other than 2, 3, 512, 513 and 514 reach this return without any toast.
            return;
        }

        Log.i("VideoHistoryRecordChat", "commit voice address" + AppConfig.emptyText + voice.getVoiceUrl());
        String voiceUrl = voice.getVoiceUrl();
        // The message is only sent when the chat helper exists; otherwise the uploaded voice is
        // not posted. The cast applies to endTime before the integer division, so 2500 ms is sent
        // as 2 seconds and any fraction is truncated.
        if (touchListener.chat.chatHelper != null) {
            //发送消息
            touchListener.chat.chatHelper.sendCustomMessage(String.valueOf(touchListener.chat.appGlobal.userinfo.userid), touchListener.chat.appGlobal.userinfo.nickname, touchListener.chat.appGlobal.userinfo.imgurl, 302,
                    voiceUrl, (int) touchListener.chat.endTime / 1000, 0);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable throwable) {
        // Every transport failure gets the same generic network-error toast, whatever the status
        // code, and the throwable's message is only logged.
        ToastUtils.showLongToast(touchListener.chat.getActivity(), R.string.msg_netError);
        Log.i("VideoHistoryRecordChat", "commit voice onFailure" + throwable.getMessage());
    }
}
