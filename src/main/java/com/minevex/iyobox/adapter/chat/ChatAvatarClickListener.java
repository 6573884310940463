/*
 * Listener that ChatMessageAdapter attaches to each row's left avatar; it keeps a final reference
 * to that adapter.
 */
package com.minevex.iyobox.adapter.chat;

import android.view.View;

class ChatAvatarClickListener implements View.OnClickListener {

    final ChatMessageAdapter owner;

    ChatAvatarClickListener(ChatMessageAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

    }
}
