/*
 * Dismisses the wait dialog that RoomClickListener shows before entering a video room, on either
 * confirm or cancel from RoomEnterUtils.
 */
package com.minevex.iyobox.adapter.attention;

import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.OperationCallback;
import com.minevex.iyobox.view.WaitProgressDialog;

class VideoRoomDialogCallback implements OperationCallback {

	final WaitProgressDialog dialog;
	final RoomClickListener outer;

	VideoRoomDialogCallback(RoomClickListener outer, WaitProgressDialog dialog) {
		this.outer = outer;
		this.dialog = dialog;
	}

	@Override
	public void onConfirm() {
		DialogUtils.dismissDialog(dialog);
	}

	@Override
	public void onCancel() {
		DialogUtils.dismissDialog(dialog);
	}
}
