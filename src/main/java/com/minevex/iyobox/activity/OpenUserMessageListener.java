/*
 * Click handler that opens UserMessage and then finishes the chat activity, so going back from
 * UserMessage does not return to this chat.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.view.View;

class OpenUserMessageListener implements android.view.View.OnClickListener {

    final SingleChatActivity activity;

    OpenUserMessageListener(SingleChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity,
                UserMessage.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
