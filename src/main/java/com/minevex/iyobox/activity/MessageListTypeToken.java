/*
 * Gson type token for List<Message>, so Gson can turn a JSON array into typed messages. The
 * activity field is not used here.
 */
package com.minevex.iyobox.activity;

import com.minevex.iyobox.model.Message;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class MessageListTypeToken extends TypeToken<List<Message>> {

    final SingleChatActivity activity;

    MessageListTypeToken(SingleChatActivity activity) {
        this.activity = activity;
    }
}
