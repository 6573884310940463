/*
 * Positive-button handler of the clear-messages dialog. It dismisses the dialog and, when the
 * screen has loaded a non-empty concern list, asks the server to clear the logged-in user's
 * messages.
 */
package com.minevex.iyobox.activity;

import android.content.DialogInterface;

import com.minevex.iyobox.httpserver.ServerApi;

class ConfirmClearListener
    implements android.content.DialogInterface.OnClickListener
{
    final ClearMessagesClickListener parent;

    ConfirmClearListener(ClearMessagesClickListener clearMessagesClickListener)
    {
        parent = clearMessagesClickListener;
    }

    public void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
        // If no reply has been loaded yet, or the concern list is empty, no request is sent.
        if (parent.activity.mFriendInfo == null || parent.activity.mFriendInfo.getConcernList().size() == 0)
        {
            return;
        } else
        {
            (new ServerApi()).clearUserMsg(String.valueOf(parent.activity.mLoginInfo.userinfo.userid), new ClearMessagesResponseHandler(this, parent.activity));
            return;
        }
    }
}
