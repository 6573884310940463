/*
 * On a tap on the input box, makes inputEdit focusable and calls hideEmojiGrid.
 */
package com.minevex.iyobox.activity;

import android.view.View;

// 輸入框
class SingleChatInputFocusListener implements View.OnClickListener {
    final SingleChatActivity activity;

    SingleChatInputFocusListener(SingleChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.inputEdit.setFocusable(true);
        activity.hideEmojiGrid();
    }
}
