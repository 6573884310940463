/*
 * Toggles the chat input between voice and text mode, using the toggle view's tag as the state. A
 * tag of "1" switches to voice: the voice button shows, the text input hides, and the send button
 * is greyed and unclickable. Any other tag switches to text with the send button active.
 */
package com.minevex.iyobox.fragment.room;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import com.minevex.iyobox.R;

class TagToggleClickListener implements View.OnClickListener {

    final GuestChatFragment fragment;

    TagToggleClickListener(GuestChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onClick(View v) {
        // A null or unset tag counts as not "1", so the first click on an untagged view goes to
        // text mode.
        if ("1".equals((String) fragment.toggleView.getTag())) {
            fragment.toggleView.setTag("0");
            // View.setBackground needs API 16, which matches the TargetApi annotation on this
            // method.
            fragment.toggleView.setBackground(fragment.activity.getResources().getDrawable(R.drawable.guest_chat_yy_img));
            fragment.voiceButton.setVisibility(View.VISIBLE);
            fragment.messageInput.setVisibility(View.GONE);
            fragment.sendButton.setBackground(fragment.activity.getResources().getDrawable(R.drawable.chat_left_normal_bg));
            fragment.sendButton.setClickable(false);
            fragment.sendButton.setTextColor(Color.parseColor("#b2b2b2"));
        } else {
            fragment.toggleView.setTag("1");
            fragment.toggleView.setBackground(fragment.activity.getResources().getDrawable(R.drawable.guest_chat_text));
            fragment.voiceButton.setVisibility(View.GONE);
            fragment.messageInput.setVisibility(View.VISIBLE);
            fragment.sendButton.setBackground(fragment.activity.getResources().getDrawable(R.drawable.guest_chat_sendbar_bg));
            fragment.sendButton.setClickable(true);
            fragment.sendButton.setTextColor(Color.parseColor("#fa4743"));
        }
    }
}
