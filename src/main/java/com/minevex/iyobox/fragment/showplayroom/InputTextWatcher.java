/*
 * Watches the chat input and swaps the controls beside it: any text shows the send button and
 * hides the avatar and rank panel, and empty input restores them.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class InputTextWatcher implements TextWatcher {
    final HosterShowRoomChatFragment fragment;

    InputTextWatcher(HosterShowRoomChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override

    public void afterTextChanged(Editable editable) {
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int previous, int current) {
    }


    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (charSequence.length() > 0) {
            // The views switch only while the send button is not yet visible, so each further
            // keystroke leaves them as they are.
            if (fragment.sendButton.getVisibility() != View.VISIBLE) {
                fragment.avatarView.setVisibility(View.GONE);
                fragment.sendButton.setVisibility(View.VISIBLE);
                fragment.rankPanel.setVisibility(View.GONE);
            }
        } else {
            // Clearing the input reapplies all three visibilities, even when they are already set.
            fragment.avatarView.setVisibility(View.VISIBLE);
            fragment.sendButton.setVisibility(View.GONE);
            fragment.rankPanel.setVisibility(View.VISIBLE);
        }
    }
}
