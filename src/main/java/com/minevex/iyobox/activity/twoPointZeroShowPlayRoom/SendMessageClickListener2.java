/*
 * Dialog button listener that sends the guest's typed chat text as a ShowRecord event, then clears
 * the input and hides the soft keyboard. Empty input only shows a toast.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import com.minevex.iyobox.event.ShowRecord;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.ToastUtils;

class SendMessageClickListener2 implements DialogInterface.OnClickListener {

    private final TwoPointZeroGuestShowPlayRoom room;

    SendMessageClickListener2(TwoPointZeroGuestShowPlayRoom activity) {
        this.room = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // TextUtils.isEmpty checks length only, so whitespace-only text is still sent.
        if (!TextUtils.isEmpty(room.chatInput.getText().toString())) {
            EventBus.getInstance().post(new ShowRecord(room.chatInput.getText().toString(), 1));
            // The event is built from the text before the field is cleared, so it carries the
            // typed content.
            room.chatInput.setText("");
            InputMethodManager iimm = (InputMethodManager) room.getSystemService(Context.INPUT_METHOD_SERVICE);
            iimm.hideSoftInputFromWindow(room.chatInput.getWindowToken(), 0);
        } else {
            ToastUtils.showToastText(room, "不能发送空消息~");
        }
    }
}
