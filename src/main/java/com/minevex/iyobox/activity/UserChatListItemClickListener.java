/*
 * Opens a one-to-one chat: tapping row i starts UserChatActivity with that conversation's userid
 * and username as the "userid" and "username" extras.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class UserChatListItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{
    final UserChatListActivity activity;

    UserChatListItemClickListener(UserChatListActivity userChatListActivity)
    {
        activity = userChatListActivity;
    }

    public void onItemClick(AdapterView adapterView, View view, int i, long l)
    {
        // Row i indexes mChatList directly, which relies on the list view showing mChatList in the
        // same order with no header rows.
        Intent intent = new Intent(activity, com.minevex.iyobox.activity.UserChatActivity.class);
        intent.putExtra("userid", activity.mChatList.get(i).userid);
        intent.putExtra("username", activity.mChatList.get(i).username);
        activity.startActivity(intent);
    }
}
