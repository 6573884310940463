/*
 * Deletes the long-pressed message on the server once the menu entry is chosen. The row comes from
 * mItemCount, which MessageItemTouchListener set before the gesture fired.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.model.FriendInfoModel.UserMessageInfo;

class MessageLongPressCallback
    implements com.afollestad.materialdialogs.MaterialDialog.ListCallback
{
    final UserMessageAdapter adapter;

    MessageLongPressCallback(UserMessageAdapter userMessageAdapter)
    {
        adapter = userMessageAdapter;
    }

    public void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence)
    {
        UserMessageInfo userMessageInfo = adapter.items.get(adapter.messageActivity.mItemCount);
        ServerApi serverApi = new ServerApi();
        String s = String.valueOf(userMessageInfo.getUserID());
        String s1 = String.valueOf(adapter.messageActivity.mLoginInfo.userinfo.userid);
        // The id that is sent depends on the source: GG uses getAnceID, GZ uses getFansID, and FYS
        // and LIVE use getShowRoomID; any other source sends 0.
        int j = 0;
        if ("GG".equals(userMessageInfo.getSource()))
        {
            j = userMessageInfo.getAnceID();
        } else
        if ("GZ".equals(userMessageInfo.getSource()))
        {
            j = userMessageInfo.getFansID();
        } else
        if ("FYS".equals(userMessageInfo.getSource()))
        {
            j = userMessageInfo.getShowRoomID();
        } else
        if ("LIVE".equals(userMessageInfo.getSource()))
        {
            j = userMessageInfo.getShowRoomID();
        }
        // The request is built from loginInfo's user id, the source string and the chosen id;
        // DeleteMessageHandler receives the reply.
        serverApi.deleteUserMsg(String.valueOf(adapter.messageActivity.loginInfo.userinfo.userid), userMessageInfo.getSource(), String.valueOf(j), new DeleteMessageHandler(this, adapter.messageActivity));
    }
}
