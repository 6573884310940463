/*
 * Switches the chat input to voice mode: it hides inputEdit and talkButton, shows recordToggle and
 * sendButton, and posts a redraw for each. This is the exact reverse of SwitchToTextListener.
 */
package com.minevex.iyobox.activity;

import android.view.View;

class SwitchToVoiceListener implements android.view.View.OnClickListener {

    final SingleChatActivity activity;

    SwitchToVoiceListener(SingleChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // INVISIBLE keeps each hidden view's space, so swapping modes does not change the bar's
        // layout.
        activity.talkButton.setVisibility(View.INVISIBLE);
        activity.talkButton.postInvalidate();
        activity.inputEdit.setVisibility(View.INVISIBLE);
        activity.recordToggle.setVisibility(View.VISIBLE);
        activity.inputEdit.postInvalidate();
        activity.recordToggle.postInvalidate();
        activity.sendButton.setVisibility(View.VISIBLE);
        activity.sendButton.postInvalidate();

    }
}
