/*
 * Callback for the voice-clip upload. On success it builds a voice Message whose URL is
 * AppConfig.iyotvServerUrl followed by the upload response body, and whose length is the recorded
 * duration in whole seconds. It sends this as JSON over XMPP, then appends it to the activity's
 * messages, saves history and reloads it. An upload failure only shows a toast.
 */
package com.minevex.iyobox.activity;

import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.util.AppConfig;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;

import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;

class SendVoiceCallback extends RequestCallBack<String> {

    final SingleChatActivity activity;

    SendVoiceCallback(SingleChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        System.out.println(responseInfo.result);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String str = sdf.format(new Date());
        // The length is voiceDuration divided by 1000 with integer division, so 2500 ms becomes 2
        // and any clip under one second becomes 0.
        Message msgmodel = new Message(activity.loginInfo7.userinfo.nickname,
                activity.loginInfo7.userinfo.userid, "", str, activity.loginInfo7.userinfo.imgurl, 1, AppConfig.iyotvServerUrl
                + responseInfo.result, 0, activity.voiceDuration / 1000);
        String msgJSON = new Gson().toJson(msgmodel, Message.class);
        // The message is stored and the list reloaded only after it is sent, so a failed send
        // shows a toast and no clip.
        try {
            activity.chat.sendMessage(msgJSON);
        } catch (SmackException.NotConnectedException e) {
            e.printStackTrace();
            Toast.makeText(activity, "发送失败", Toast.LENGTH_SHORT).show();
            return;
        } catch (XMPPException e) {
            e.printStackTrace();
            Toast.makeText(activity, "发送失败", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.messages.add(msgmodel);
        activity.saveHistory();
        activity.loadHistory(activity.user.getOpfireID());
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // Logs a fixed marker and shows the send-failed toast; no message is built or sent.
        System.out.println("恶俗");
        Toast.makeText(activity, "发送失败", Toast.LENGTH_SHORT).show();

    }
}
