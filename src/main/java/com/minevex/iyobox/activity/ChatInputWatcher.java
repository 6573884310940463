package com.minevex.iyobox.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The send button (emojiButton, which sends) is enabled only while the input holds text.
 */
class ChatInputWatcher implements TextWatcher {
    final SingleChatActivity activity;

    ChatInputWatcher(SingleChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.emojiButton.setEnabled(s.length() > 0);
    }
}
