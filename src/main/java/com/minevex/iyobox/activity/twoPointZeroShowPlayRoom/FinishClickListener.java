/*
 * Dialog button that dismisses the dialog and then finishes the room activity directly, without
 * sending any close-room request first.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {
	final TwoPointZeroHosterShowPlayRoom room;
	FinishClickListener(final TwoPointZeroHosterShowPlayRoom room) { this.room = room; }
	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();
		room.finish();
	}
}
