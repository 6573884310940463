/*
 * Back control of the message screen: a click finishes the UserMessage activity.
 */
package com.minevex.iyobox.activity;

import android.view.View;

class UserMessageBackListener
    implements android.view.View.OnClickListener
{
    final UserMessage activity;

    UserMessageBackListener(UserMessage userMessage)
    {
        activity = userMessage;
    }

    public void onClick(View view)
    {
        activity.finish();
    }
}
