/*
 * Click handler that flips the hoster input between voice and text mode, keeping the current mode
 * as the toggle icon's string tag.
 */
package com.minevex.iyobox.fragment.room;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

class HosterChatModeToggleListener implements View.OnClickListener {
    final HosterChatFragment fragment;

    HosterChatModeToggleListener(HosterChatFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * setBackground(Drawable) is an API 16 call, which this annotation marks.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View v) {
        // Tag "1" means text mode: the click switches to voice, showing the voice button, hiding
        // the text field and making the send button unclickable with gray text. Any other tag,
        // null included, switches to text mode.
        if ("1".equals((String) fragment.toggleIcon.getTag())) {
            fragment.toggleIcon.setTag("0");
            fragment.toggleIcon.setBackground(fragment.activity.getResources().getDrawable(2130838125));
            fragment.voiceButton.setVisibility(View.VISIBLE);
            fragment.inputEdit.setVisibility(View.GONE);
            fragment.sendButton.setBackground(fragment.activity.getResources().getDrawable(2130837778));
            fragment.sendButton.setClickable(false);
            fragment.sendButton.setTextColor(Color.parseColor("#b2b2b2"));
        } else {
            // Text mode restores the text field, hides the voice button and makes the send button
            // clickable again.
            fragment.toggleIcon.setTag("1");
            fragment.toggleIcon.setBackground(fragment.activity.getResources().getDrawable(2130838127));
            fragment.voiceButton.setVisibility(View.GONE);
            fragment.inputEdit.setVisibility(View.VISIBLE);
            fragment.sendButton.setBackground(fragment.activity.getResources().getDrawable(2130838554));
            fragment.sendButton.setClickable(true);
            fragment.sendButton.setTextColor(Color.parseColor("#fa4743"));
        }
    }
}
