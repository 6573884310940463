/*
 * Hides the soft keyboard from inputEdit's window, but only while the input method manager reports
 * itself active. It then calls showEmojiGrid followed by hideEmojiGrid, in that order.
 */
package com.minevex.iyobox.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class SingleChatHideKeyboardListener implements View.OnClickListener {
    final SingleChatActivity activity;

    SingleChatHideKeyboardListener(SingleChatActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("NewApi")
    public void onClick(View view) {
        if (((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).isActive()) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.inputEdit.getWindowToken(), 0);
        }
        activity.showEmojiGrid();
        activity.hideEmojiGrid();
    }
}
