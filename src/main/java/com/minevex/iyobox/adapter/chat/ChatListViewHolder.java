/*
 * Groups the image and text views of one chat-list row, including an unread badge layout and its
 * text, with a final reference to the ChatListAdapter passed in.
 */
package com.minevex.iyobox.adapter.chat;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ChatListViewHolder {

    ImageView avatar;
    ImageView roleBadge;
    TextView nameText;
    TextView messageText;
    ImageView sexIcon;
    TextView timeText;
    RelativeLayout unreadBadge;
    TextView unreadText;

    final ChatListAdapter owner;

    public ChatListViewHolder(ChatListAdapter owner) {
        this.owner = owner;
    }


}
