/*
 * Applies list changes for the conversation-list screen and skips everything once the weakly held
 * activity is gone.
 */
package com.minevex.iyobox.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.lang.ref.WeakReference;

class UserChatListHandler extends Handler
{
    final UserChatListActivity activity;
    private WeakReference activityRef;

    public UserChatListHandler(UserChatListActivity context, UserChatListActivity weakActivity)
    {
        super();
        activity = context;
        activityRef = new WeakReference(weakActivity);
    }

    public void handleMessage(Message message)
    {
        if(activityRef.get() == null) {
        	return;
        }
        switch (message.what)
        {
        // Sent after a user lookup fills in a row's sex and role; the row at the given index is
        // written back to the chat database.
        case -112: 
            activity.mChatDatabase.updateChatList(activity.mChatList.get(((Integer)message.obj).intValue()));
            break;
        // Removes the deleted row, refreshes the adapter, and shows the no-chat view only when the
        // list has become empty.
        case 112: 
            activity.mChatList.remove(((Integer)message.obj).intValue());
            activity.mChatListAdapter.notifyDataSetChanged();
            activity.mViewNoChat.setVisibility(activity.mChatList.isEmpty() ? View.VISIBLE : View.GONE);
            break;
        }
    }
}
