/*
 * Handler that, on any message, rebuilds the chat list adapter from the activity's messages and
 * the logged-in user id, scrolls to the end and sets the voice-clip item listener. It holds two
 * activity references: a weak one that gates the work and a direct one that does it.
 */
package com.minevex.iyobox.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import com.minevex.iyobox.adapter.MessageAdapter3;

import java.lang.ref.WeakReference;

class MessageAdapterHandler extends Handler {
    WeakReference<SingleChatActivity> activityRef;
    final SingleChatActivity activity;

    public MessageAdapterHandler(SingleChatActivity activity, SingleChatActivity weakActivity) {
        this.activity = activity;
        activityRef = new WeakReference<SingleChatActivity>(weakActivity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // If the weakly held activity has been collected, the message is dropped.
        if (activityRef.get() != null) {
            MessageAdapter3 adapter = new MessageAdapter3(activity, activity.messages,
                    activity.loginInfo7.userinfo.userid);
            activity.chatList.setAdapter(adapter);
            activity.chatList.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
            // Selecting index getCount(), one past the last row, moves the list to its bottom.
            activity.chatList.setSelection(adapter.getCount());
            activity.chatList.postInvalidate();
            activity.chatList.setOnItemClickListener(new VoiceItemClickListener(this));
        }
    }
}
