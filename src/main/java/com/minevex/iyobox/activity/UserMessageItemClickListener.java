/*
 * Item-click listener for the message list with an empty onItemClick; row taps act through the
 * adapter's gesture detector instead.
 */
package com.minevex.iyobox.activity;

import android.view.View;
import android.widget.AdapterView;

class UserMessageItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{
    final UserMessage activity;

    UserMessageItemClickListener(UserMessage userMessage)
    {
        activity = userMessage;
    }

    public void onItemClick(AdapterView adapterView, View view, int i, long l)
    {
    }
}
