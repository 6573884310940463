package com.minevex.iyobox.activity;

import android.view.View;
import android.widget.AdapterView;

class UserChatItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{
    final UserChatActivity activity;

    UserChatItemClickListener(UserChatActivity parent)
    {
        activity = parent;
    }

    /**
     * Tapping row i plays that entry of the screen's messageList, and nothing follows its
     * completion.
     */
    public void onItemClick(AdapterView adapterView, View view, int i, long l)
    {
        activity.mSoundHelper.playVoiceMessage(activity.messageList, i, new UserChatItemClickCallback(this));
    }
}
