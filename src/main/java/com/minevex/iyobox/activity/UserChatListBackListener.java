/*
 * Back control of the conversation list: a click finishes UserChatListActivity.
 */
package com.minevex.iyobox.activity;

import android.view.View;

class UserChatListBackListener
    implements android.view.View.OnClickListener
{
    final UserChatListActivity activity;

    UserChatListBackListener(UserChatListActivity userChatListActivity)
    {
        activity = userChatListActivity;
    }

    public void onClick(View view)
    {
        activity.finish();
    }
}
