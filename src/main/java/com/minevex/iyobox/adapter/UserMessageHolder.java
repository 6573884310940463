/*
 * Holds the text, avatar and sender name views of one text row built by MessageListAdapter.
 */
package com.minevex.iyobox.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class UserMessageHolder {
    final MessageListAdapter adapter;

    UserMessageHolder(MessageListAdapter adapter) {
        this.adapter = adapter;
    }

    TextView textView;
    ImageView avatar;
    TextView username;
}
