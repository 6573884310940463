package com.minevex.iyobox.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.model.FriendInfoModel.UserMessageInfo;

class MessageLongPressCallback
    implements com.afollestad.materialdialogs.MaterialDialog.ListCallback
{
    final UserMessageAdapter adapter;

    MessageLongPressCallback(UserMessageAdapter usermessageadapter)
    {
        adapter = usermessageadapter;
    }

    /**
     * Deletes the message at mItemCount on the server. It sends the source and an id chosen by
     * that source: AnceID for GG, FansID for GZ, ShowRoomID for FYS and LIVE.
     */
    public void onSelection(MaterialDialog materialdialog, View view, int i, CharSequence charsequence)
    {
        UserMessageInfo usermessageinfo = adapter.items.get(adapter.messageActivity.mItemCount);
        ServerApi serverapi = new ServerApi();
        String s = String.valueOf(usermessageinfo.getUserID());
        String s1 = String.valueOf(adapter.messageActivity.mLoginInfo.userinfo.userid);
        // Any other source sends id 0.
        int j = 0;
        if ("GG".equals(usermessageinfo.getSource()))
        {
            j = usermessageinfo.getAnceID();
        } else
        if ("GZ".equals(usermessageinfo.getSource()))
        {
            j = usermessageinfo.getFansID();
        } else
        if ("FYS".equals(usermessageinfo.getSource()))
        {
            j = usermessageinfo.getShowRoomID();
        } else
        if ("LIVE".equals(usermessageinfo.getSource()))
        {
            j = usermessageinfo.getShowRoomID();
        }
        serverapi.deleteUserMsg(String.valueOf(adapter.messageActivity.loginInfo.userinfo.userid), usermessageinfo.getSource(), String.valueOf(j), new DeleteMessageHandler(this, adapter.messageActivity));
    }
}
