/*
 * Attaches a new IncomingMessageListener, built around this adapter, to each chat the Smack
 * ChatManager reports as created, whether local or remote. The owner field links back to the
 * holder.
 */
package com.minevex.iyobox.util;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.ChatManagerListener;

class ChatListenerAdapter implements ChatManagerListener {
    final ChatManagerHolder owner;

    ChatListenerAdapter(ChatManagerHolder chat) {
        this.owner = chat;
    }

    @Override
    public void chatCreated(Chat chat, boolean createdLocally) {
        chat.addMessageListener(new IncomingMessageListener(this));
    }
}
