/*
 * Handler that, on any message, shows the emoji grid and resizes the chat list and input bar from
 * the screen size stored in the activity. The message content is ignored.
 */
package com.minevex.iyobox.activity;

import android.annotation.SuppressLint;
import android.os.Message;
import android.widget.RelativeLayout;

import com.minevex.iyobox.R;

class LayoutHandler extends android.os.Handler {

    final SingleChatActivity activity;

    LayoutHandler(SingleChatActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("NewApi")
    public void handleMessage(Message msg) {
        activity.emojiGrid.setVisibility(android.view.View.VISIBLE);
        // The list height is the screen height minus 88, minus a fifth of the screen height, minus
        // 220, using integer pixels. For example, 1920 gives 1920 - (88 + 384 + 220) = 1228. The
        // list is placed below the title.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                activity.screenWidth, activity.screenHeight - (88 + (activity.screenHeight / 5) + 220));
        params.addRule(RelativeLayout.BELOW, R.id.user_title_info);
        activity.listContainer.setLayoutParams(params);
        activity.listContainer.postInvalidate();
        // The input bar takes a tenth of the screen height (192 for 1920) and gets no BELOW rule.
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
                activity.screenWidth, activity.screenHeight / 10);
        activity.inputContainer.setLayoutParams(params2);
        activity.inputContainer.postInvalidate();
    }

}
