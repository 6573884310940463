/*
 * Long-pressing a conversation row shows a one-entry menu; its callback,
 * DeleteMessageDialogCallback, keeps the pressed row index.
 */
package com.minevex.iyobox.activity;

import android.view.View;
import android.widget.AdapterView;

class UserChatListItemLongClickListener
    implements android.widget.AdapterView.OnItemLongClickListener
{
    final UserChatListActivity activity;

    UserChatListItemLongClickListener(UserChatListActivity userChatListActivity)
    {
        activity = userChatListActivity;
    }

    public boolean onItemLongClick(AdapterView adapterView, View view, int i, long l)
    {
        (new com.afollestad.materialdialogs.MaterialDialog.Builder(activity)).items(
            new CharSequence[] {
                "\u5220\u9664\u6B64\u6761\u6D88\u606F"
            }).itemsCallback(new DeleteMessageDialogCallback(this, i)).show();
        // Returning true consumes the long press, so the normal item click does not also fire and
        // open the chat.
        return true;
    }
}
