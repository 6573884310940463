/*
 * Runs when the delete entry of the chat-list long-press menu is picked. It removes the
 * conversation from the local chat database, then asks the screen's handler to drop the row.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class DeleteMessageDialogCallback
    implements com.afollestad.materialdialogs.MaterialDialog.ListCallback
{
    final UserChatListItemLongClickListener parent;
    final int position;

    DeleteMessageDialogCallback(UserChatListItemLongClickListener userChatListItemLongClickListener, int i)
    {
        parent = userChatListItemLongClickListener;
        position = i;
    }

    public void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence)
    {
        // Position is the row captured at long-press time. Message 112 carries that same index so
        // that the handler removes the matching row from mChatList.
        parent.activity.mChatDatabase.deleteChatList(parent.activity.mChatList.get(position).userid);
        android.os.Message message = android.os.Message.obtain();
        message.what = 112;
        message.obj = Integer.valueOf(position);
        parent.activity.mHandler.sendMessage(message);
    }
}
