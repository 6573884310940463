/*
 * Dialog button that closes nothing but the dialog itself; the room reference is stored, but
 * onClick never reads it.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.content.DialogInterface;

/** 仅关闭对话框 */
class DismissClickListener implements DialogInterface.OnClickListener {
	final TwoPointZeroHosterShowPlayRoom room;
	DismissClickListener(final TwoPointZeroHosterShowPlayRoom room) { this.room = room; }
	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();
	}
}
