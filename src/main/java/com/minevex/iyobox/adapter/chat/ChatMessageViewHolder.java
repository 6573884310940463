/*
 * Caches the child views of one chat message row, with left and right variants side by side, so
 * ChatMessageAdapter can keep it in the row tag and rebind recycled rows.
 */
package com.minevex.iyobox.adapter.chat;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ChatMessageViewHolder {

    ImageView leftAvatar;
    TextView leftText;
    ImageView rightAvatar;
    TextView rightText;
    RelativeLayout leftContainer;
    RelativeLayout rightContainer;
    ImageView rightVoiceIcon;
    ImageView leftVoiceIcon;
    TextView timeText;
    RelativeLayout rightVoiceBubble;
    RelativeLayout leftVoiceBubble;
    TextView rightVoiceDuration;
    TextView leftVoiceDuration;

    final ChatMessageAdapter owner;

    ChatMessageViewHolder(ChatMessageAdapter owner) {
        this.owner = owner;
        this.initialized = true;
    }

    /**
     * Declared after the constructor but with no initializer, so it keeps the true the constructor
     * assigns.
     */
    boolean initialized;
}
