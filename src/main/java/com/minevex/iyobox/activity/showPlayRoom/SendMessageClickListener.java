/*
 * Dialog button handler that sends the text in room.inputEdit as a message event of type 0, clears
 * the field and hides the soft keyboard. Empty input shows a toast instead.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

class SendMessageClickListener implements DialogInterface.OnClickListener {
	final HosterShowPlayRoom room;

	SendMessageClickListener(HosterShowPlayRoom room) {
		this.room = room;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// TextUtils.isEmpty is true only for zero length, so text made only of spaces is still
		// sent.
		if (!TextUtils.isEmpty(room.inputEdit.getText().toString())) {
			room.sendMessageEvent(room.inputEdit.getText().toString(), 0);
			room.inputEdit.setText("");
			InputMethodManager manager = (InputMethodManager) room
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			// The keyboard is hidden through the window token of the input field.
			manager.hideSoftInputFromWindow(room.inputEdit.getWindowToken(), 0);
		} else {
			Toast.makeText(room, "不能发送空消息~", Toast.LENGTH_LONG).show();
		}
	}
}
