/*
 * Dialog button handler that sends the typed chat message through postRoomEvent with code 0, then
 * clears the input and hides the soft keyboard. Blank or whitespace-only input shows a long toast
 * instead.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

class SendMessageClickListener implements DialogInterface.OnClickListener {
    final TwoPointZeroHosterShowPlayRoom room;

    SendMessageClickListener(TwoPointZeroHosterShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String message = room.mMessageInput.getText().toString().trim();
        if (!TextUtils.isEmpty(message)) {
            // Emptiness is judged on the trimmed text, but the untrimmed text is what gets sent,
            // so leading and trailing spaces are kept in the message.
            room.postRoomEvent(room.mMessageInput.getText().toString(), 0);
            room.mMessageInput.setText("");
            ((InputMethodManager) room.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(room.mMessageInput.getWindowToken(), 0);
        } else {
            Toast.makeText(room, "不能发送空消息~", Toast.LENGTH_LONG).show();
        }
    }
}
