/*
 * Holds the duration, unread marker, avatar and sender name views of one voice row built by
 * MessageListAdapter.
 */
package com.minevex.iyobox.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class UserVoiceHolder {
    final MessageListAdapter adapter;

    UserVoiceHolder(MessageListAdapter adapter) {
        this.adapter = adapter;
    }

    TextView durationText;
    ImageView unreadIndicator;
    ImageView avatar;
    TextView username;
}
