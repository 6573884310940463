/*
 * Send button of the chat input dialog. Non-empty text is posted to the app's EventBus as a
 * ShowRecord of type 1, after which the field is cleared and the soft keyboard is hidden. Empty
 * text shows a toast instead.
 */
package com.minevex.iyobox.activity.playRoom;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import com.minevex.iyobox.event.ShowRecord;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.EventBus;

class SendMessageClickListener implements DialogInterface.OnClickListener {
    final PlayerByGuestActivity activity;

    SendMessageClickListener(PlayerByGuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!TextUtils.isEmpty(activity.inputText.getText().toString())) {
            EventBus.getInstance().post(new ShowRecord(activity.inputText.getText().toString(), 1));
            // Clearing must come after the post, because the event reads the field's text when it
            // is built; clearing first would post an empty string.
            activity.inputText.setText("");
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.inputText.getWindowToken(), 0);
        } else {
            ToastUtils.showTextToast(activity, "不能发送空消息~");
        }
    }
}
