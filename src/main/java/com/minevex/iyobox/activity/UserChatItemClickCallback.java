/*
 * Callback that UserChatItemClickListener hands to playVoiceMessage; its onCompleted body is
 * empty.
 */
package com.minevex.iyobox.activity;

import com.minevex.iyobox.util.ActionCallback;

class UserChatItemClickCallback
    implements ActionCallback
{
    final UserChatItemClickListener listener;

    UserChatItemClickCallback(UserChatItemClickListener itemclicklistener)
    {
        listener = itemclicklistener;
    }

    @Override
    public void onCompleted()
    {
    }
}
