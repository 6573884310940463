/*
 * Switches the chat input to text mode: it shows inputEdit and talkButton, hides sendButton and
 * recordToggle, and posts a redraw for each. SwitchToVoiceListener sets the same four views the
 * opposite way.
 */
package com.minevex.iyobox.activity;

import android.view.View;

class SwitchToTextListener implements android.view.View.OnClickListener {

    final SingleChatActivity activity;

    SwitchToTextListener(SingleChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.talkButton.setVisibility(View.VISIBLE);
        activity.talkButton.postInvalidate();
        // INVISIBLE rather than GONE keeps the hidden views' space, so the input bar does not
        // shift.
        activity.sendButton.setVisibility(View.INVISIBLE);
        activity.sendButton.postInvalidate();
        activity.inputEdit.setVisibility(View.VISIBLE);
        activity.recordToggle.setVisibility(View.INVISIBLE);
        activity.inputEdit.postInvalidate();
        activity.recordToggle.postInvalidate();

    }
}
