/*
 * Handles the chat send button. It builds a Message from the logged-in user's profile and the
 * typed text, serializes it with Gson and sends the JSON over the XMPP chat. Only after a
 * successful send does it hide the keyboard, clear the input, pass the same JSON to receiveMessage
 * and reload stored history for the user's getOpfireID value.
 */
package com.minevex.iyobox.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.Toast;

import com.minevex.iyobox.model.Message;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;

class SendButtonClickListener implements android.view.View.OnClickListener {

    final SingleChatActivity activity;

    SendButtonClickListener(SingleChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only zero-length input is rejected; whitespace-only text is sent as typed.
        if (activity.inputEdit.getText().length() == 0) {
            Toast.makeText(activity,"不能发送空消息", Toast.LENGTH_SHORT).show();
        } else {
            // The timestamp is hour and minute only, in the device's default time zone, for
            // example 14:05.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            String str = sdf.format(new Date());
            // The last two arguments are 0 and an empty string here, where the voice path passes 1
            // and a clip URL.
            activity.currentMessage = new Message(activity.loginInfo7.userinfo.nickname, activity.loginInfo7.userinfo.userid,
                    String.valueOf(activity.inputEdit.getText()), str, activity.loginInfo7.userinfo.imgurl, 0, "");

            String msgjson = new Gson().toJson(activity.currentMessage, Message.class);
            try {
                // On a send failure the text stays in the box and the message is not shown locally.
                activity.chat.sendMessage(msgjson);  // xmpp send message
            } catch (SmackException.NotConnectedException e) {
                e.printStackTrace();
                Toast.makeText(activity, "发送失败", Toast.LENGTH_SHORT).show();
                return;
            } catch (XMPPException e) {
                e.printStackTrace();
                Toast.makeText(activity, "发送失败", Toast.LENGTH_SHORT).show();
                return;
            }
            // None of these steps run if the send threw, because both catch blocks return.
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(activity.inputEdit.getWindowToken(), 0);
            activity.inputEdit.setText("");
            // Local display reuses receiveMessage with the exact JSON that was sent.
            activity.receiveMessage(msgjson);
            activity.loadHistory(activity.user.getOpfireID());
            activity.chatList.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);

        }
    }
}
