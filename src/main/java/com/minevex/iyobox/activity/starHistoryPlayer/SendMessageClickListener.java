/*
 * Dialog button handler that posts the input text on EventBus as a ShowRecord event, with 1 as its
 * second argument. It then clears the field and hides the soft keyboard. Empty input only shows a
 * toast.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import com.minevex.iyobox.event.ShowRecord;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.ToastUtils;

class SendMessageClickListener implements DialogInterface.OnClickListener {
    final StarHistoryVideoPlayer player;

    SendMessageClickListener(StarHistoryVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // TextUtils.isEmpty treats only zero-length text as empty, so text made of spaces alone is
        // still sent.
        if (!TextUtils.isEmpty(this.player.inputEditText.getText().toString())) {
            EventBus.getInstance().post(new ShowRecord(this.player.inputEditText.getText().toString(), 1));
            // The event was built from the text read just before, so clearing the field afterwards
            // does not change what was posted.
            this.player.inputEditText.setText("");
            ((InputMethodManager) this.player.getSystemService("input_method")).hideSoftInputFromWindow(this.player.inputEditText.getWindowToken(), 0);
            return;
        }
        ToastUtils.showToastText(this.player, "不能发送空消息~");
    }
}
