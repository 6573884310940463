/*
 * Response handler for a voice upload: on success it parses the body as MesVoice and, when errorid
 * is 1, sends the voice url as a type 302 custom chat message; on failure it shows a long toast.
 * It reaches the hoster chat fragment through the touch listener that created it.
 */
package com.minevex.iyobox.fragment.room;

import android.support.v4.app.Fragment;
import android.util.Log;

import com.minevex.iyobox.model.MesVoice;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class VoiceUploadHandler extends ActivityResponseHandler<Fragment> {
    final HosterChatVoiceTouchListener listener;

    VoiceUploadHandler(HosterChatVoiceTouchListener listener, Fragment account) {
        super(account);
        this.listener = listener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] content) {
        // The body is decoded with the platform default charset, both for the log and for parsing.
        Log.i("HosterChatFragment", "commit voice onSuccess" + new String(content));
        MesVoice mesVoice = JsonUtil.fromJson(new String(content), MesVoice.class);
        // A null parse result or any errorid other than 1 ends quietly, with nothing sent and no
        // toast.
        if (mesVoice != null) {
            if (mesVoice.errorid == 1) {
                Log.i("HosterChatFragment", "commit voice address" + AppConfig.emptyText + mesVoice.getVoiceUrl());
                String voice = AppConfig.emptyText + mesVoice.getVoiceUrl();

                if (listener.fragment.chatHelper != null) {
                    // The cast applies before the division: a 2500 ms hold gives (int) 2500 / 1000
                    // = 2, so partial seconds are dropped.
                    listener.fragment.chatHelper.sendCustomMessage(listener.fragment.myId, listener.fragment.nickname, listener.fragment.imageUrl,
                            302, voice, (int) listener.fragment.pressDuration / 1000, 0);
                }
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] content, Throwable error) {
        ToastUtils.showLongToast(listener.fragment.getActivity(), 2131165288);
        Log.i("HosterChatFragment", "commit voice onFailure" + error.getMessage());
    }
}
